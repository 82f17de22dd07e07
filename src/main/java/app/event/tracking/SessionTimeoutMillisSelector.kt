/*
 * Converts the configured session timeout from seconds to milliseconds; for example, 30 becomes
 * 30000.
 */
package app.event.tracking

import com.welredor.android.config.api.model.SdkConfiguration

internal object SessionTimeoutMillisSelector : (SdkConfiguration) -> Long {
    override fun invoke(config: SdkConfiguration): Long = config.sessionTimeoutSeconds * 1_000L
}

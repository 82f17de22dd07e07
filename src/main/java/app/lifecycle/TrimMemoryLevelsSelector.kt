/*
 * Reads the configured trim-memory levels that reported levels are matched against.
 */
package app.lifecycle

import com.welredor.android.config.api.model.SdkConfiguration

internal object TrimMemoryLevelsSelector : (SdkConfiguration) -> List<Int> {

    override fun invoke(configuration: SdkConfiguration) = configuration.trimMemoryLevels
}

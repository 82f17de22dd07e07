/*
 * Maps an SdkConfiguration to its clm.enabled flag, which ClmEnabledSelector uses to choose a
 * provider.
 */
package app.analytics

import com.welredor.android.config.api.model.SdkConfiguration

internal object SdkConfigurationIdMapper : (SdkConfiguration) -> Boolean {
    override fun invoke(configuration: SdkConfiguration): Boolean = configuration.clm.enabled
}

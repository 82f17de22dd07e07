/*
 * Extracts the configuration's z flag as a Boolean for a map step.
 */
package app.lifecycle

import com.welredor.android.config.api.model.SdkConfiguration

internal object ConfigurationSelector : (SdkConfiguration) -> Boolean {

    override fun invoke(configuration: SdkConfiguration) = configuration.z
}

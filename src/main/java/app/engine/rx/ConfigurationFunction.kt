/*
 * Maps an SdkConfiguration to its g property, which it returns unchanged.
 */
package app.engine.rx

import com.welredor.android.config.api.model.SdkConfiguration

internal class ConfigurationFunction : (SdkConfiguration) -> Any {

    override fun invoke(config: SdkConfiguration): Any = config.g
}

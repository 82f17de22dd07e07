package app.analytics

import com.welredor.android.config.api.model.SdkConfiguration

/**
 * Pairs whether the SDK is enabled for a [SdkConfiguration] with that configuration
 */
internal class EnabledConfigMapper(private val components: SdkCore) {
    /**
     * First is the enabled flag, second the config, unchanged.
     */
    operator fun invoke(config: SdkConfiguration) = components.isEnabled(config) to config
}

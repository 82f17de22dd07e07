/*
 * Picks the engine configuration out of an SDK configuration; the result may be null.
 */
package app.engine.rx

import com.welredor.android.config.api.model.SdkConfiguration

internal object ConfigurationExtractor : (config: SdkConfiguration) -> EngineConfiguration? {
    override fun invoke(config: SdkConfiguration): EngineConfiguration? =
            config.engineConfiguration
}

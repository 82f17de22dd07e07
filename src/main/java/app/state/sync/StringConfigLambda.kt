package app.state.sync

import com.welredor.android.config.api.model.SdkConfiguration

/**
 * Pairs a string with an int config value
 */
internal class StringConfigLambda : suspend (String, SdkConfiguration) -> Pair<String, Int> {

    /**
     * Always pairs the key with deltaSyncValue, whatever the key is.
     */
    override suspend operator fun invoke(key: String, config: SdkConfiguration): Pair<String, Int> =
        key to config.deltaSyncValue
}

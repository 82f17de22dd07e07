package app.state.sync

import com.welredor.android.config.api.model.SdkConfiguration

/**
 * Pairs the given pair with the configured sync timeout
 */
internal class TimeoutPairLambda :
    suspend (Pair<String, Boolean>, SdkConfiguration) -> Pair<Pair<String, Boolean>, Int> {

    /**
     * The pair is returned unchanged alongside config.syncTimeout, with no unit conversion.
     */
    override suspend operator fun invoke(
        pair: Pair<String, Boolean>,
        config: SdkConfiguration
    ): Pair<Pair<String, Boolean>, Int> = pair to config.syncTimeout
}

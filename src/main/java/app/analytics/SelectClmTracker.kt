/*
 * Chooses the real or the no-op CLM provider from the configuration's CLM enabled flag. It blocks
 * for the most recent value and falls back to false before anything has been emitted.
 */
package app.analytics

internal class SelectClmTracker(val sdkComponents: SdkComponent): () -> Any {
    override fun invoke() = sdkComponents.configProvider.configuration
            .map(SwitchFunction(SdkConfigSelector, 0))
            .blockingMostRecent(false).iterator().next()
            .let {
                if (it)
                    sdkComponents.clmProvider.value
                else
                    sdkComponents.noOpClmProvider.value
            }
}

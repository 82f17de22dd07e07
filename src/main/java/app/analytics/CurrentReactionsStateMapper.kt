package app.analytics

import app.sdk.option.NoneOption
import app.sdk.option.Option
import app.sdk.option.SomeOption

/**
 * Maps the SDK's optional dependencies to its current reactions repository adapter.
 */
internal class CurrentReactionsStateMapper(
    private val trackerContext: SdkCore,
) : () -> Option {
    /**
     * Absent dependencies map to NoneOption, so callers can see no adapter.
     */
    override fun invoke(): Option = when (val u = trackerContext.dependencies) {
        is NoneOption -> NoneOption
        is SomeOption -> {
            // Throws ClassCastException if the wrapped value is not an SdkCore.
            val dep = u.value as SdkCore
            SomeOption(dep.currentReactionsRepositoryAdapter)
        }
    }
}

/*
 * Builds a TriggersProviderImpl from the engine's query-state stream, mapped through ResultMapper
 * with the second-of-pair selector. It also passes in the config provider, error reporter and
 * logger.
 */
package app.analytics

import app.engine.rx.EngineRunner
import com.welredor.android.TriggersProviderImpl

internal class CreateTriggersProvider(private val sdkComponents: SdkComponent)
    : () -> TriggersProviderImpl
{
    override fun invoke() =
        (sdkComponents.engine.value as EngineRunner).queryStatesObservable
            .map(ResultMapper(PairSecondSelector2.SECOND))
            .let { queryStatesObservable ->
                TriggersProviderImpl(
                    queryStatesObservable,
                    sdkComponents.configProvider,
                    sdkComponents.errorReporter,
                    sdkComponents.logger
                )
            }
}

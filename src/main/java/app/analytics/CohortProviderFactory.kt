/*
 * Builds a cohort provider, forcing the lazy activations provider and engine, and feeding it only
 * the second element of each engine query-state pair.
 */
package app.analytics

import app.cohorts.CohortProviderImpl

internal class CohortProviderFactory(private val components: SdkComponent) {
    operator fun invoke(): CohortProviderImpl = CohortProviderImpl(
        cohortConfigProvider = components.configProvider,
        clmActivations = components.clmActivationsProvider.value,
        queryUpdates = components.engine.value.queryStatesObservable.map { it.second },
        clmCohortProvider = components.clmCohortProvider
    )
}

/*
 * Builds the metrics tracker by passing the SDK core's query-state stream, reduced to the second
 * element of each pair, to c_2, together with config, user-id storage, repository, event and
 * metric DAOs, client context, error reporter, metric updater and random-number generator.
 */
package app.analytics

import app.sdk.engine.EngineImpl

/**
 * Builds the metrics tracker from the SDK core's query states, storage, DAOs
 * and providers.
 */
internal class MetricsTrackerFactory(
    private val trackerState: SdkCore,
) : () -> Any {
    override fun invoke(): Any {
        val sdkCore = trackerState
        // Each call to invoke calls c_2 again with these arguments.
        return com.welredor.android.metrics.c_2(
            sdkCore.queryStatesSubject.map { it.second },
            sdkCore.configProvider,
            sdkCore.userIdStorage,
            EngineImpl.repository(sdkCore.lazyRepositoryAdapterFactory.value),
            sdkCore.database.eventDao(),
            sdkCore.database.metricDao(),
            sdkCore.clientContextProvider,
            sdkCore.errorReporter,
            sdkCore.metricUpdater,
            sdkCore::randomNumberFrom1To100Generator,
            MetricsTrackerFunction,
        )
    }
}

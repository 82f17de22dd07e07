/*
 * Builds the initial engine state for one user and session by zipping six one-shot inputs: the
 * script, the user's segments, third-party data, lookalike data, a network-connected flag and the
 * events cache size limit. The segment step runs ArticleNavigator as a side effect before
 * SegmentStateFunction maps the result. The combined StateFactory6 is delivered on the engine
 * scheduler, where TrackInitialisationFunction then runs.
 */
package app.engine.rx

import app.event.tracking.UserIdAndSessionId
import app.sdk.engine.printDeveloperMessageOnError
import app.sdk.engine.printDeveloperMessageOnSuccess
import app.sdk.network.ConnectionState.NOT_CONNECTED
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

internal class EngineInitLambda(
    val engine: EngineApi,
    val processor: StateSyncEngine,
) : (UserIdAndSessionId) -> Single<StateFactory6> {
    /**
     * Every source is cut to its first value with firstOrError, so the zip emits only after all
     * six succeed, and an error or an empty stream from any one of them fails the whole Single.
     */
    override fun invoke(userIdAndSessionId: UserIdAndSessionId): Single<StateFactory6> = Singles.zip(
        processor.scriptProvider.script.firstOrError()
            .printDeveloperMessageOnError(processor.logger, "fetching script")
            .printDeveloperMessageOnSuccess(
                processor.logger,
                ::ScriptFetchedMessage
            ),
        processor.getEventsAndQueryStatesForUser(userIdAndSessionId.userId)
            .doOnSuccess { ArticleNavigator(processor, userIdAndSessionId)(it) }
            .flatMap(SegmentStateFunction(processor, 0)),
        processor.thirdPartyDataProcessor.thirdPartyDataObservable().firstOrError(),
        processor.lookalikeProvider.lookalikeData().firstOrError(),
        processor.networkConnectivityProvider.observable
            .firstOrError()
            .map { it != NOT_CONNECTED },
        processor.configProvider.configuration
            .firstOrError()
            .map { it.eventsCacheSizeLimit }) { script, segmentsReturned, thirdParty, lookalikes, networkConnected, eventsCacheSizeLimit ->
        StateFactory6(
            userIdAndSessionId, script, segmentsReturned, thirdParty, lookalikes, networkConnected, eventsCacheSizeLimit,
        )
    }.observeOn(engine.engineScheduler()).doOnSuccess(TrackInitialisationFunction(engine, processor))
}

/*
 * For a given script, gathers the current session's processed events, third-party data, lookalike
 * data and the first network state mapped through ConnectedFilter, then joins them with the script
 * into one ScriptRun via StateFactory4.
 */
package app.engine.rx

import io.reactivex.Single

internal class ScriptHandlerLambda(
    val processor: StateSyncEngine,
) : (String) -> Single<ScriptRun> {
    override fun invoke(script: String): Single<ScriptRun> {
        // The session id is read once, then used to load processed events for that session's user.
        val processedEventsSingle = processor.sessionIdProvider.sessionIdObservable()
            .firstOrError()
            .flatMap(SingleSourceAdapter(ProcessedEventsLoader(processor)))

        val thirdPartyDataSingle = processor.thirdPartyDataProcessor.thirdPartyDataObservable()
            .firstOrError()

        val lookalikeSingle = processor.lookalikeProvider.lookalikeData()
            .firstOrError()

        val networkSingle = processor.networkConnectivityProvider.observable
            .map(CompletableAdapter(ConnectedFilter, 0))
            .firstOrError()

        // The zip emits only after all four sources succeed; an error or an empty stream from any
        // of them fails the result.
        return Single.zip(
            processedEventsSingle,
            thirdPartyDataSingle,
            lookalikeSingle,
            networkSingle,
            StateFactory4(script),
        )
    }
}

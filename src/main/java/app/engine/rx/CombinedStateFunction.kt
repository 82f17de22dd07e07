/*
 * Builds one combined state emission for a user and session. It takes the first value from each of
 * three sources: third-party data, lookalike data and connectivity. CombinedStateFunction2 zips
 * them with the session values, and the result reaches ChangeDetectorConsumer on the engine
 * scheduler.
 */
package app.engine.rx

import app.event.tracking.UserIdAndSessionId
import app.sdk.network.ConnectionState
import io.reactivex.Observable
import io.reactivex.rxkotlin.Singles

internal class CombinedStateFunction(
    private val owner: StateSyncEngine,
    private val thirdPartyProcessor: LandscapeSupplier,
    private val lookalikeProvider: SchedulerProvider
) : (Pair<UserIdAndSessionId, Boolean>) -> Observable<Any> {

    override fun invoke(sessionData: Pair<UserIdAndSessionId, Boolean>): Observable<Any> {
        val (userIdAndSessionId, notifyListeners) = sessionData

        val tpd = owner.thirdPartyDataProcessor
            .thirdPartyDataObservable()
            .firstOrError()
        val lookalikes = owner.lookalikeProvider.lookalikeData().firstOrError()
        // This is true only for NOT_CONNECTED, so the zipped flag means offline.
        val networkConnectivity = owner.networkConnectivityProvider.getObservable().firstOrError().map { it == ConnectionState.NOT_CONNECTED }

        return Singles
            .zip(
                tpd,
                lookalikes,
                networkConnectivity,
                CombinedStateFunction2(userIdAndSessionId, notifyListeners)
            )
            .toObservable()
            .distinctUntilChanged()
            .observeOn(lookalikeProvider.engineScheduler())
            .doOnNext(ChangeDetectorConsumer(owner, thirdPartyProcessor))
    }
}

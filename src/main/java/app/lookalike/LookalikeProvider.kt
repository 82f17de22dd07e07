package app.lookalike

import app.event.tracking.SessionIdProvider
import app.event.tracking.UserIdChangeHandler
import app.sdk.engine.StoredValue
import app.sdk.network.NetworkErrorHandler
import com.welredor.android.engine.model.LookalikeData
import com.welredor.android.lookalike.api.LookalikeDataApi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * The workspace's lookalike data: the stored copy at first, then a copy fetched in each new
 * session (at once while nothing is stored). A failed fetch keeps the data held before.
 */
internal class LookalikeProvider(
    private val workspaceId: String,
    private val api: LookalikeDataApi,
    private val repository: StoredValue<LookalikeData?>,
    val sessionIdProvider: SessionIdProvider,
    private val networkErrorHandler: NetworkErrorHandler,
) {
    private val subject = BehaviorSubject.create<LookalikeData>()

    fun lookalikeData(): Observable<LookalikeData> = subject.distinctUntilChanged()

    /** Fetches the data for the session that starts, or held, when this is called. */
    fun fetch(held: LookalikeData): Single<LookalikeData> =
        api.lookalikeData(workspaceId)
            .compose(networkErrorHandler.retryWhenConnected())
            .doOnSuccess(repository::store)
            .onErrorReturnItem(held)

    @Suppress("UNCHECKED_CAST")
    fun run(): Completable =
        Single.fromCallable { repository.get() ?: defaultLookalikeData }
            .flatMapObservable { held -> UserIdChangeHandler(this, 1)(held) as Observable<LookalikeData> }
            .doOnNext(subject::onNext)
            .ignoreElements()
            .subscribeOn(Schedulers.io())

    companion object {
        /** No models: held until the first fetch answers. */
        val defaultLookalikeData = LookalikeData(emptyList())
    }
}

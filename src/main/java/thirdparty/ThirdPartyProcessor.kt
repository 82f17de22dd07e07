package thirdparty

import io.reactivex.Completable
import io.reactivex.Observable

/** Keeps the third-party data (values per key) of the current user's aliases up to date. */
internal interface ThirdPartyProcessor {
    /** The latest third-party data, replayed to new subscribers. */
    fun thirdPartyDataObservable(): Observable<Map<String, List<String>>>

    /** Fetches the data again whenever the aliases or the configuration change. */
    fun process(): Completable
}

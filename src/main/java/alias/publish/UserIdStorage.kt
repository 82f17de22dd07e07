package alias.publish

import io.reactivex.Observable

/** The SDK's user id and its changes. */
interface UserIdProvider {
    fun userId(): String
    fun userIdObservable(): Observable<String>
}

/** A UserIdProvider whose id can be set. */
interface UserIdStorage : UserIdProvider {
    fun setUserId(id: String)
}

package app.event.tracking

import io.reactivex.Observable

/** The current user and session ids, replayed to each new subscriber. */
internal interface SessionIdProvider {
    fun sessionIdObservable(): Observable<UserIdAndSessionId>
}

/** Told of user activity, which keeps the session alive. */
internal interface ActivityTracker {
    fun trackActivity()
}

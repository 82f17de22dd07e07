package app.sdk.session

import app.event.tracking.SessionManager
import app.event.tracking.UserIdAndSessionId

/** SessionManager's kind 1: publishes each new user and session id pair. */
internal class SessionLifecycleHandler(private val target: Any, private val kind: Int) : (Any) -> Unit {
    override fun invoke(t: Any) = (target as SessionManager).sessionIdSubject.onNext(t as UserIdAndSessionId)
}

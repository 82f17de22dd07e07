package app.event.tracking

import io.reactivex.functions.Function

/** SessionTimeoutMapper2's kind 0: pairs the user id with each session id. */
internal class SessionIdMapper(private val kind: Int, private val userId: String, private val session: SessionManager) :
    Function<String, UserIdAndSessionId> {
    override fun apply(sessionId: String) = UserIdAndSessionId(userId, sessionId)
}

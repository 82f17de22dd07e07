package app.event.tracking

import io.reactivex.functions.Function

/** UserIdOrUsageFunction's mapper: each activity gives the user id and the session's last activity time. */
internal class UserSessionMapper(private val userId: String, private val session: SessionManager) : Function<Any, Pair<String, Long>> {
    override fun apply(t: Any) = Pair(userId, session.timestamp)
}

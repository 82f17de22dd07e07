package app.event.tracking

import io.reactivex.functions.Function

/** SessionTimeoutMapper2's timer: each timeout tick rotates the session id. */
internal class SessionTickMapper(private val session: SessionManager) : Function<Long, String> {
    override fun apply(tick: Long) = session.rotateSessionId()
}

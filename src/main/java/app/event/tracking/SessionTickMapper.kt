package app.event.tracking

import io.reactivex.functions.Function

/** Written from SessionTimeoutMapper2's call: each timeout tick rotates the session id. */
internal class SessionTickMapper(private val session: SessionManager) : Function<Long, String> {
    override fun apply(tick: Long) = session.rotateSessionId()
}

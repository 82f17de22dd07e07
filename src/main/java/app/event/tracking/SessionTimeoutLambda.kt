/*
 * Ignores its Long input, logs the refresh message at verbose level, then rotates the session id
 * and returns that result.
 */
package app.event.tracking

internal class SessionTimeoutLambda(private val processor: SessionManager) : (Long) -> Any {
    override fun invoke(it: Long): Any {
        processor.logger.v(message = SessionRefreshMessage)
        return processor.rotateSessionId()
    }
}

/*
 * Builds the session ID stream for one session record. The triple holds the ID, its timestamp and
 * the tick length in milliseconds. The first emission is the current ID, followed by one emission
 * per tick. Each value is passed through SessionTickMapper and then SessionIdMapper.
 */
package app.event.tracking

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.Triple

internal class SessionTimeoutMapper2(
    private val session: SessionManager
) : (Triple<String, Long, Long>) -> Observable<*> {
    override fun invoke(triple: Triple<String, Long, Long>): Observable<*> {
        val sessionId = triple.first
        val sessionTimestamp = triple.second
        val tick = triple.third

        // For example, with a tick of 30_000, a timestamp of 1_000 and a current time of 21_000,
        // remaining is 10_000. The first tick comes after 10 s, then every 30 s.
        val remaining = tick + sessionTimestamp - session.currentTimeFunc()
        // An already expired session is rotated at once and the first tick waits a full timeout
        val initialDelay = if (remaining <= 0L) {
            session.logger.v(message = SessionRefreshExpiredMessage)
            session.rotateSessionId()
            tick
        } else {
            remaining
        }
        return Observable.interval(
            initialDelay,
            tick,
            TimeUnit.MILLISECONDS
        )
        .map(SessionTickMapper(session))
        .startWith(session.sessionId)
        .map(SessionIdMapper(0, sessionId, session))
    }

}

/*
 * Holds two mapping bodies chosen by kind: one returns the stored option of a StateSyncManager,
 * the other builds a stream from the session configuration.
 */
package app.engine.rx

import app.event.tracking.LongMapper
import app.event.tracking.SessionTimeoutMillisSelector
import app.event.tracking.SessionTimeoutTripleMapper
import app.event.tracking.SessionManager
import app.event.tracking.TripleMapper

// kind selects which of the merged lambda bodies runs
internal class ConfigurationMapper(private val target: Any, private val kind: Int) : (Any?) -> Any {
    override fun invoke(p: Any?): Any {
        return when (kind) {
            0 -> (target as StateSyncManager).option
            else -> {
                // The input must be a Pair of session id and timeout, or the cast fails.
                val (sessionId, timeout) = p as Pair<String, Long>
                val sessionMgr = target as SessionManager
                // Consecutive equal selected values are dropped before the triple mapping.
                val currentSession = sessionMgr.configProvider.getConfiguration()
                    .map(LongMapper(SessionTimeoutMillisSelector))
                    .distinctUntilChanged()
                currentSession.map(TripleMapper(SessionTimeoutTripleMapper(sessionId, timeout)))
            }
        }
    }
}

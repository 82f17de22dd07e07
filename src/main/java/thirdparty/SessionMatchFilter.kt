/*
 * True when the pair's first value equals the captured userId; a null first value matches only a
 * null userId.
 */
package thirdparty

import app.event.tracking.UserIdAndSessionId

internal class SessionMatchFilter(private val sessionId: UserIdAndSessionId) : (Pair<String?, List<String>>) -> Boolean {
    override fun invoke(p1: Pair<String?, List<String>>): Boolean = p1.first == sessionId.userId
}

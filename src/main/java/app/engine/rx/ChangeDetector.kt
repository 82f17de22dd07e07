/*
 * Compares a current and a new user/session pair and passes on the new pair, flagged with whether
 * its user id changed.
 */
package app.engine.rx

import app.event.tracking.UserIdAndSessionId

internal object ChangeDetector : (Pair<@kotlin.ParameterName(name = "currentSession") UserIdAndSessionId, @kotlin.ParameterName(name = "newSession") UserIdAndSessionId>) -> Pair<UserIdAndSessionId, Boolean> {
    override fun invoke(data: Pair<@kotlin.ParameterName(name = "currentSession") UserIdAndSessionId, @kotlin.ParameterName(name = "newSession") UserIdAndSessionId>): Pair<UserIdAndSessionId, Boolean> {
        val currentSession: UserIdAndSessionId = data.first
        val newSession: UserIdAndSessionId = data.second
        // A changed session id with the same user id yields false.
        return Pair<UserIdAndSessionId, Boolean>(newSession, newSession.userId != currentSession.userId)
    }
}

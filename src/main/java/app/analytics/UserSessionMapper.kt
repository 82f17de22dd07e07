/*
 * Maps a user and session id pair to Some of its session id, never to an empty Option.
 */
package app.analytics

internal object UserSessionMapper : (UserIdAndSessionId) -> Option<Long> {
    override fun invoke(userIdAndSessionId: UserIdAndSessionId) =
        Some<Long>(
            userIdAndSessionId.sessionId
        )
}

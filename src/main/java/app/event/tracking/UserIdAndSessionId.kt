/*
 * Holds a user id and a session id, with equality and hashing by both values.
 */
package app.event.tracking

internal data class UserIdAndSessionId(
    val userId: String,
    val sessionId: String,
)

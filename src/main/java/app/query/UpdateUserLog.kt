/*
 * Formats user id, session id and segments when invoked; null segments print as null.
 */
package app.query

class UpdateUserLog(val userId: String, val sessionId: String, val segments: Set<String>?) : () -> Any? {
  override fun invoke(): Any? {
    return "JAVASCRIPT: updateUser(userId = $userId, sessionId = $sessionId, segments = $segments)"
  }
}

/*
 * Formats the user and session ids into an update-script log line when invoked.
 */
package app.query

class UpdateScriptLog(val userId: String, val sessionId: String) : () -> Any? {
  override fun invoke(): Any? {
    return "JAVASCRIPT: updateScript(userId = $userId, sessionId = $sessionId)"
  }
}

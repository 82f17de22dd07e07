/*
 * Formats an update-data log line when invoked; null segments print as null.
 */
package app.query

class UpdateDataLog(val userId: String, val segments: Set<String>?) : () -> Any? {
  override fun invoke(): Any? {
    return "JAVASCRIPT: updateData(userId = $userId, segments = $segments)"
  }
}

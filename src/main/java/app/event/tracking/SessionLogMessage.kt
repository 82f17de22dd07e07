/*
 * Lazily builds a log line: mode 0 reports a session id, other modes a deleted identity.
 */
package app.event.tracking

internal class SessionLogMessage(private val message: String, private val mode: Int) : () -> String {
    override fun invoke(): String {
        return when (mode) {
            0 -> "SESSION: session id is: $message"
            else -> "Deleted identity for $message"
        }
    }
}

/*
 * Supplies the fixed log line used when an expired session ID is rotated.
 */
package app.event.tracking

object SessionRefreshExpiredMessage : () -> String {
    override fun invoke(): String {
        return "SESSION: Refresh session id - expired"
    }
}

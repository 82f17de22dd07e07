/*
 * Zero-argument supplier that always returns the same fixed error text.
 */
package app.event.tracking

object ErrorTrackingMessageFunction : () -> String {
    override fun invoke(): String {
        return "Error tracking events"
    }
}

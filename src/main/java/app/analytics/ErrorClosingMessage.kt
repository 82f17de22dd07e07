/*
 * Supplies a fixed error text as a String producer for the logger.
 */
package app.analytics

internal object ErrorClosingMessage : () -> String {
    override fun invoke() = "Error closing welredor"
}

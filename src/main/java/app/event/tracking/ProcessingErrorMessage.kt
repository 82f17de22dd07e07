/*
 * Supplies, as a function, the fixed log text for event processing failures.
 */
package app.event.tracking

internal object ProcessingErrorMessage : () -> String {
    override fun invoke() = "Exception while processing events"
}

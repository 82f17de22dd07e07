/*
 * Supplies the fixed log text for a page tracker replaced by a newer one.
 */
package app.analytics

internal object ClosedTrackerMessage : () -> String {
    override fun invoke(): String =
        "PageTracker closed due to creation of a new PageTracker.\n" +
            "Welredor currently only supports a single active tracker instance."
}

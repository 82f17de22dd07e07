package app.analytics

/**
 * Log-message supplier used when a new tracker is registered via
 * [app.analytics.MediaTrackerImpl.addNewMediaTracker] while a previous tracker
 * is still active. The previous tracker is stopped.
 */
internal object MediaTrackerReplacedMessage : () -> String {
    /**
     * Kept as a supplier object so the message text is built only when invoked.
     */
    override fun invoke(): String =
        "MediaTracker stopped due to creation of a new MediaTracker.\n" +
            "Welredor currently only supports a single active tracker instance."
}

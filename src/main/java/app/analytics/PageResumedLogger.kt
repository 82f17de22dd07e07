package app.analytics

/**
 * Summary: Builds the log message for a resumed page.
 * Params: pageTracker - The page that was resumed.
 * Returns: The log message.
 */
internal class PageResumedLogger(private var pageTracker: PageTracker) : Function0<String> by { "Page resumed (id: ${pageTracker.viewId})" }

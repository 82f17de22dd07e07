package app.analytics

import app.reporting.BaseErrorReporter as ErrorReporter

/**
 * Error reporter that ignores all reports.
 */
internal class NoOpErrorReporter : ErrorReporter {
    /**
     * Both message and throwable are discarded, so reports sent here leave no trace.
     */
    override fun report(message: String, throwable: Throwable?) { /* no-op */ }
}

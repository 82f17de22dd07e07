package app.errorreporting

sealed class ErrorResult {
    /**
     * Carries the throwable that caused a failed result.
     */
    data class OtherErrorResult(val error: Throwable) : ErrorResult()

    /** The error was not stored: the configured number of errors is already stored. */
    object QuotaExceeded : ErrorResult()
}

package app.errorreporting

sealed class ErrorResult {
    /**
     * Carries the throwable that caused a failed result.
     */
    data class Other(val e: Throwable) : ErrorResult()
}

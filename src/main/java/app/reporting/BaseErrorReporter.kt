package app.reporting

/** Reports an error of the SDK, to be stored and published to the errors API. */
interface BaseErrorReporter {
    fun report(message: String, throwable: Throwable? = null)
}

package app.analytics

/**
 * Error handler for the segment-change flow: reports the error.
 */
internal class SegmentChangeErrorHandler(
    private val trackerContext: SdkCore,
) {
    /**
     * The error is only reported; nothing is rethrown from this handler.
     */
    operator fun invoke(error: Throwable) {
        trackerContext.component.errorReporter.report(
            "Error listening for segment changes",
            error,
        )
    }
}

package app.analytics

/**
 * Coroutine body that forwards each updated cohort list to the debug action recorder.
 */
internal class CohortsUpdateCoroutine(
    private val trackerContext: SdkCore,
) {
    /**
     * The list is forwarded unchanged; its element type is not checked here.
     */
    suspend operator fun invoke(cohorts: List<*>) {
        trackerContext.debugActionRecorder.onCohortsUpdated(cohorts)
    }
}

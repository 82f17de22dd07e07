package app.analytics

import com.welredor.android.TriggersProviderImpl

/**
 * Either pauses the target once the SDK container is available, or reports an
 * unhandled queryReactions error.
 */
internal class PauseOrErrorHandler(
    private val kind: Int,
    private val target: Any
) : (Any?) -> Unit {
    /**
     * kind 0 casts p1 to the container and uses it only as a signal to pause. Every other kind
     * expects a Throwable and reports it.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (p1 as SdkComponent)
                (target as CoroutineUtils).delegate.pause()
            }
            else -> {
                (target as TriggersProviderImpl)
                    .errorReporter
                    .report("Unhandled error queryReactions", p1 as Throwable)
            }
        }
    }
}

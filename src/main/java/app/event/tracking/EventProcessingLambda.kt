package app.event.tracking

import app.analytics.ApplyAliasesAction
import app.analytics.SdkCore
import com.welredor.android.Alias

/**
 * Kind 0 builds a log message with the number of processed events,
 * other kinds queue an [ApplyAliasesAction] on the tracker.
 */
internal class EventProcessingLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : () -> Any {
    /**
     * first and second must fit kind: String and Sequence for 0, SdkCore and List otherwise,
     * or the casts throw.
     */
    override fun invoke() = when (kind) {
        0 ->
            "SegmentEventProcessor::processEvents(" +
                "${first as String}) - ${(second as Sequence<*>).toList().size}"

        else -> {
            (first as SdkCore).queueFunction(
                ApplyAliasesAction(first, second as List<Alias>)
            )
        }
    }
}

/*
 * Builds a debug line that compares the processor's current segment count with the size of a
 * proposed new set, read when the message is produced.
 */
package app.event.tracking

internal class SegmentStateLogMessage(
    private val stateName: String,
    private val processor: SegmentEventProcessor,
    private val newSegments: Set<Any>
) : () -> Any {

    override fun invoke(): String {
        return "SegmentEventProcessor::setSegmentState($stateName) - " +
                "old size: ${processor.currentSegmentState.size}, new size: ${newSegments.size}"
    }
}

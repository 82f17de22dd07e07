/*
 * Builds a log line from the processor's segment state as read when invoked.
 */
package app.event.tracking

internal class SetSegmentStateOldLambda(private val processor: SegmentEventProcessor) : Function0<String> {
  override fun invoke() = "SegmentEventProcessor::setSegmentState - old segments: ${processor.currentSegmentState}"
}

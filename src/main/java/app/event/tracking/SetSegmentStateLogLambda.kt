/*
 * Builds the verbose log line naming the segment set being stored.
 */
package app.event.tracking

internal class SetSegmentStateLogLambda(private val segments: Set<Int>) : Function0<String> {
  override fun invoke() = "SegmentEventProcessor::setSegmentState - new segments: $segments"
}

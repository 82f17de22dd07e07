/*
 * Selects by kind what to produce when invoked. Kind 0 gives a segment log string, kind 1 gives
 * the Worker's foreground info, and any other kind gives an update-script log string.
 */
package app.event.tracking

import androidx.work.Worker

internal class SegmentLogMessage(private val value: Any, private val kind: Int) : Function0<Any> {
	override fun invoke(): Any =
		when (kind) {
			0 -> "SegmentEventProcessor::mapToEventEntities - current segments: ${value as ArrayList<String>}"
			1 -> (value as Worker).getForegroundInfo()
			else -> "JAVASCRIPT: updateScript(${value as String}) end"
		}
}

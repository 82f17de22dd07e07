/*
 * Builds a lazily evaluated log message listing the query states.
 */
package app.event.tracking

internal class QueryStatesMessage(private val states: ArrayList<*>) : Function0<String> {
	override fun invoke(): String = "SegmentEventProcessor::mapQueryStatesToSet: $states"
}

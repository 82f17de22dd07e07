/*
 * Builds the query-state log message only when it is invoked, so callers can pass it lazily.
 */
package app.event.tracking

import app.query.functions.QueryStates

internal class QueryStateMessage(private val queryState: QueryStates) : Function0<Any> {
	override fun invoke(): Any = "SegmentEventProcessor::queryState $queryState"
}

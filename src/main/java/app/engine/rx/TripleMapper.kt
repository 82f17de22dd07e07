/*
 * Exposes a TripleFactory as an RxJava Function, so getEventsAndQueryStatesForUser can use it in
 * map.
 */
package app.engine.rx

import io.reactivex.functions.Function
import kotlin.Triple
import app.query.functions.QueryStates

class TripleMapper(private val mapper: TripleFactory) : Function<List<Event>, Triple<QueryStates, List<Event>, List<Event>>> {
    override fun apply(p1: List<Event>): Triple<QueryStates, List<Event>, List<Event>> = mapper(p1)
}

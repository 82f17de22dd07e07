/*
 * Pairs one fixed QueryStates with each events list and adds an empty list as the third element.
 */
package app.engine.rx

import kotlin.Triple
import kotlin.jvm.functions.Function1
import app.query.functions.QueryStates

class TripleFactory(private val queryStates: QueryStates) : Function1<List<Event>, Triple<QueryStates, List<Event>, List<Event>>> {
    override fun invoke(p1: List<Event>): Triple<QueryStates, List<Event>, List<Event>> = Triple(queryStates, p1, emptyList())
}

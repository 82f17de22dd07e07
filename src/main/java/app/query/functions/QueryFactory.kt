package app.query.functions

import app.crdt.codec.CrdtMerger
import app.json.JsonValue
import com.welredor.queryengine.state.CRDTState

/**
 * Builds the queries the interpreter reads from a project definition. [json] reads event values;
 * [predicates] builds the property predicates the queries filter events with.
 */
internal class QueryFactory(private val json: JsonValue, private val predicates: PredicateFactory) {

    fun makeQuery(query: Query2): Query = Query(query)

    fun andQuery(first: Query2, second: Query2): Query2 = andQueries(listOf(first, second))

    fun orQuery(first: Query2, second: Query2): Query2 = orQueries(listOf(first, second))

    /** True when every query holds. */
    fun andQueries(queries: List<Query2>): Query2 = Combined(queries) { results -> results.all { it } }

    /** True when some query holds. */
    fun orQueries(queries: List<Query2>): Query2 = Combined(queries) { results -> results.any { it } }

    /**
     * Counts the events named in [event] whose properties satisfy [predicate]; the query's value is
     * [condition] of the count (e.g. "at least 3").
     */
    fun countWhere(event: Set<String>, predicate: (Any?) -> Boolean, condition: (Long) -> Any): Query2 =
        object : Query2 {
            override fun update(context: EvaluationContext, event: EventRecord): CRDTState =
                if (event.name in eventName && predicate(event.value)) QueryStateValues.counter(QueryStateValues.int(1)) else CRDTState.Empty

            override fun result(context: EvaluationContext, state: Any?): QueryResultValue =
                QueryValue(condition(QueryStateValues.number(state).toLong()))

            private val eventName = event
        }

    /**
     * Sums the number at [property] over the events named in [event] whose properties satisfy
     * [predicate]; the query's value is [condition] of the sum.
     */
    fun sumWhere(event: Set<String>, predicate: (Any?) -> Boolean, property: List<String>, condition: (Number) -> Any): Query2 =
        object : Query2 {
            override fun update(context: EvaluationContext, event: EventRecord): CRDTState {
                if (event.name !in eventName || !predicate(event.value)) return CRDTState.Empty
                val number = json.getProperty(event.value, property)?.let { json.asNumber(it) } ?: return CRDTState.Empty
                return QueryStateValues.counter(QueryStateValues.float(number))
            }

            override fun result(context: EvaluationContext, state: Any?): QueryResultValue =
                QueryValue(condition(QueryStateValues.number(state)))

            private val eventName = event
        }

    /** [function] of the answer of [query] (e.g. its negation). */
    fun mapQuery(function: (Boolean) -> Any, query: Query2): Query2 = object : Query2 {
        override fun update(context: EvaluationContext, event: EventRecord): CRDTState = query.update(context, event)

        override fun result(context: EvaluationContext, state: Any?): QueryResultValue =
            QueryValue(function(query.result(context, state).asBoolean()))
    }

    /**
     * [query] over the events of the last [range] milliseconds. Events are kept in [duration]
     * buckets of range / duration ms each, so the window slides by one bucket at a time.
     */
    fun timeWindow(query: Query2, range: Number, duration: Number): Query2 = object : Query2 {
        private val buckets = duration.toLong().coerceAtLeast(1)
        private val bucketMillis = (range.toLong() / buckets).coerceAtLeast(1)

        private fun lowest(now: Long): Long = now / bucketMillis - buckets + 1

        override fun update(context: EvaluationContext, event: EventRecord): CRDTState {
            val bucket = event.timeMillis / bucketMillis
            if (bucket < lowest(context.now())) return CRDTState.Empty
            return QueryStateValues.windowed(lowest(context.now()), mapOf(QueryStateValues.int(bucket) to query.update(context, event)))
        }

        override fun result(context: EvaluationContext, state: Any?): QueryResultValue {
            val from = lowest(context.now())
            val inWindow = QueryStateValues.members(state)
                .filterKeys { (it as app.crdt.codec.Numeric).getNumber().toLong() >= from }
                .values
                .fold(CRDTState.Empty) { acc, s -> if (acc == CRDTState.Empty) s else CrdtMerger.append(acc, s) }
            return query.result(context, inWindow)
        }
    }

    /** True when the user has [segment] of data provider [tpd]; a match is recorded as its activation. */
    fun thirdPartySegment(tpd: String, segment: String): Query2 = object : Query2 {
        override fun update(context: EvaluationContext, event: EventRecord): CRDTState = CRDTState.Empty

        override fun result(context: EvaluationContext, state: Any?): QueryResultValue =
            QueryValue((context.environment.interests[tpd]?.get(segment) == true).also { if (it) context.activate(tpd, segment) })
    }

    /** Queries whose states are kept side by side and whose answers [combine] joins. */
    private class Combined(private val queries: List<Query2>, private val combine: (List<Boolean>) -> Boolean) : Query2 {
        override fun update(context: EvaluationContext, event: EventRecord): CRDTState =
            QueryStateValues.group(queries.withIndex().associate { (i, q) -> QueryStateValues.int(i.toLong()) to q.update(context, event) })

        override fun result(context: EvaluationContext, state: Any?): QueryResultValue {
            val members = QueryStateValues.members(state)
            return QueryValue(combine(queries.mapIndexed { i, q -> q.result(context, members[QueryStateValues.int(i.toLong())] ?: CRDTState.Empty).asBoolean() }))
        }
    }
}

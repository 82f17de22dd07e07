package app.query.functions

import com.welredor.android.common.moshi.DateAdapter
import com.welredor.android.engine.model.Event
import com.welredor.queryengine.state.CRDTState

/**
 * What the queries see besides events: the clock, the session and the user's environment
 * (segments by data provider, lookalike models). [activate] records a third-party segment
 * (data provider, segment id) that the query found in the environment.
 */
class EvaluationContext(
    val effects: Effects,
    val environment: Environment2,
    val sessionId: String?,
    val activate: (String, String) -> Unit = { _, _ -> },
) {
    fun now(): Long = effects.currentTimeMillis()
}

/**
 * The data the queries read about the user besides events: [interests] by data provider ("1p" for
 * the first-party segments) and, per lookalike model, its segments by provider.
 */
data class QueryEnvironment(
    val interests: Map<String, Map<String, Boolean>> = emptyMap(),
    val lookalikes: Map<String, Map<String, List<String>>> = emptyMap(),
)

typealias Environment2 = QueryEnvironment

/** The external states of the queries by query id. */
typealias ExternalStateMap = Map<String, CRDTState>

/**
 * A tracked event as the queries read it: its [name], time, session, and [value], the object its
 * property paths resolve in (its properties and its "time").
 */
data class EventRecord(val name: String, val timeMillis: Long, val sessionId: String?, val value: Map<String, Any?>) {
    companion object {
        @JvmStatic
        fun of(event: Event): EventRecord {
            val time = DateAdapter.fromDateString(event.time).time
            return EventRecord(event.name, time, event.sessionId, event.properties + ("time" to time))
        }
    }
}

/** Merges state maps: the entries of the second map replace those of the first. */
object StateMerger {
    fun <V> merge(previous: Map<String, V>, next: Map<String, V>): Map<String, V> = previous + next
}

package app.query.functions

import app.crdt.codec.Add
import app.crdt.codec.ListPayload
import app.crdt.codec.NFloat
import app.crdt.codec.NInt
import app.crdt.codec.NumberGroup
import app.crdt.codec.Numeric
import app.crdt.codec.StateNode
import app.crdt.codec.Unbounded
import app.crdt.codec.Value
import app.crdt.codec.WindowedState
import com.welredor.queryengine.state.CRDTState

/**
 * A parsed query expression: the state one event adds to it, and the value its state gives. States
 * are CRDTs, so the states of two devices (or of two batches of events) merge by appending.
 */
interface Query2 {
    /** The state [event] adds to this query; [CRDTState.Empty] when the event doesn't count. */
    fun update(context: EvaluationContext, event: EventRecord): CRDTState

    /** The value of this query for [state] (a [CRDTState]). */
    fun result(context: EvaluationContext, state: Any?): QueryResultValue
}

/** A query of the project: its expression and the rules to fold events into its state. */
class Query(internal val expression: Query2) {
    /** [state] with the states the [events] add appended. */
    fun process(context: EvaluationContext, state: CRDTState, events: List<EventRecord>, ops: app.crdt.codec.CrdtOperations): CRDTState =
        events.fold(state) { acc, event ->
            val delta = expression.update(context, event)
            if (delta == CRDTState.Empty) acc else ops.append(acc, delta)
        }

    fun result(context: EvaluationContext, state: CRDTState): Boolean = expression.result(context, state).asBoolean()
}

/** A query's value: a boolean answer or a number, read as the caller needs it. */
data class QueryValue(val value: Any?) : QueryResultValue {
    override fun asBoolean(): Boolean = when (value) {
        is Boolean -> value
        is Number -> value.toDouble() != 0.0
        else -> false
    }

    override fun asNumber(): Number = when (value) {
        is Number -> value
        is Boolean -> if (value) 1 else 0
        else -> 0
    }
}

/** Builders and readers of the CRDT states the queries keep. */
internal object QueryStateValues {
    /** A counter: appending two of them adds their numbers. */
    fun counter(number: Numeric): CRDTState =
        CRDTState(Value(StateNode(listOf(Add()), ListPayload(listOf(Value(number))))))

    fun number(state: Any?): Number =
        (((state as? CRDTState)?.a?.value()?.payload as? ListPayload)?.items?.firstOrNull()?.value() as? Numeric)
            ?.getNumber() ?: 0

    /** A group of sub-states by key; Empty when every sub-state is. */
    fun group(states: Map<Numeric, CRDTState>): CRDTState {
        val kept = states.filterValues { it != CRDTState.Empty }
        return if (kept.isEmpty()) CRDTState.Empty else CRDTState(Value(StateNode(null, NumberGroup(kept))))
    }

    /** The sub-states of a group state by key. */
    @Suppress("UNCHECKED_CAST")
    fun members(state: Any?): Map<Any, CRDTState> {
        val payload = (state as? CRDTState)?.a?.value()?.payload as? NumberGroup ?: return emptyMap()
        return when (val group = payload.value) {
            is Unbounded -> group.value as Map<Any, CRDTState>
            is WindowedState -> group.group as Map<Any, CRDTState>
            else -> emptyMap()
        }
    }

    /** A windowed group: [states] by bucket, keeping the buckets from [lowest] on. */
    @Suppress("UNCHECKED_CAST")
    fun windowed(lowest: Long, states: Map<Numeric, CRDTState>): CRDTState {
        val kept = states.filterValues { it != CRDTState.Empty }
        if (kept.isEmpty()) return CRDTState.Empty
        val window = WindowedState(NInt(lowest) as Comparable<Any?>, kept as Map<Comparable<Any?>, CRDTState>)
        return CRDTState(Value(StateNode(null, NumberGroup(window))))
    }

    fun int(value: Long): Numeric = NInt(value)

    fun float(value: Double): Numeric = NFloat(value)
}

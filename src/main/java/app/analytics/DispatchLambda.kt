/*
 * Packs one of two deferred jobs into a single function chosen by kind, with untyped operands cast
 * back on invocation.
 */
package app.analytics

import com.welredor.android.internal.Method
import com.welredor.android.state.PersistedState
import app.engine.rx.EngineOperations
import app.query.functions.QueryStates
import queries.TriggerFunction

internal class DispatchLambda(
    private val owner: Any,
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // Kind 0 wraps a named method as a trigger, and any other kind, not just 1, computes a
        // query delta. An operand of the wrong type fails with ClassCastException only when the
        // function is invoked.
        return when (kind) {
            0 -> {
                val methodName = first as String
                val method = second as Method<Any?>
                val delegate = TriggerFunction(methodName, method)
                wrapTriggerAction(owner as TriggerOwner, delegate)
            }
            else -> {
                val previousQueries = first as QueryStates
                val newState = second as PersistedState
                (owner as EngineOperations).calculateDelta(previousQueries, newState.queryStates)
            }
        }
    }
}

/*
 * A two-argument function whose behaviour is chosen by kind: 0 merges two StateNode values, and
 * any other kind asks the query engine to update its environment for a user state. A merge first
 * checks that the command lists agree. It then merges same-type payloads through CrdtMerger and
 * maps the result through WrapWindowedFunction.
 */
package app.crdt.codec

import app.query.functions.Environment
import app.query.functions.EnvironmentUpdater
import app.query.functions.QueryEngine
import app.query.functions.UserState

class StateMergeLambda(
    private val kind: Int,
    private val env: Any,
    private val extra: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> { // merge two state nodes
            val left = p1 as StateNode
            val right = p2 as StateNode
            val leftSpec = left.commands
            val rightSpec = right.commands
            // Lists agree when both are null, or when they have equal length and each pair is
            // equal or of the same BoundSpec class with at most one bound: Add() and Add(bound 5)
            // agree, Add(5) and Add(7) do not.
            val areBasicSame = if (leftSpec == null && rightSpec == null) true else {
                if (leftSpec == null || rightSpec == null) {
                    false
                } else {
                    leftSpec.size == rightSpec.size && leftSpec.zip(rightSpec).all { (l,r) ->
                        l == r || (l is BoundSpec && r is BoundSpec && l::class == r::class && !(l.bound != null && r.bound != null))
                    }
                }
            }
            if (!areBasicSame) {
                StateError("Non matching primitive strings")
            } else {
                val ls = left.commands
                val rs = right.commands
                val maybeOp = if (ls != null && rs != null) {
                    // At each position the bounded side wins, the left one first: Add() with
                    // Add(5) yields Add(5).
                    ls.zip(rs).map { (l,r) -> if (l == r || ((l is BoundSpec) && l.bound != null)) l else r }
                } else null
                // The lists passed the check, so they are null only together, and then extra
                // supplies the operations.
                val operation = maybeOp ?: extra as List<Op>?
                
                val traverser = env as OperationTraverser
                when {
                    left.payload is StringGroup && right.payload is StringGroup -> {
                        val one = (left.payload as StringGroup).value
                        val two = (right.payload as StringGroup).value
                        CrdtMerger.combineGroups(one, two, CombineCrdtStates(traverser, operation)).map(TrimToWrapper)
                    }
                    left.payload is NumberGroup && right.payload is NumberGroup -> {
                        val a = (left.payload as NumberGroup).value
                        val b = (right.payload as NumberGroup).value
                        CrdtMerger.combineGroups(a, b, CombineCrdtStatesWithList(traverser, operation)).map(TrimToUniqueWrapper)
                    }
                    left.payload is ListPayload && right.payload is ListPayload -> {
                        val la = (left.payload as ListPayload).list
                        val lb = (right.payload as ListPayload).list
                        // Trailing Absent entries are dropped from the merged list.
                        val res = CrdtMerger.applyCommands(traverser, operation ?: emptyList<Op>(), la, lb).dropLastWhile { it is Absent }
                        Value(ListPayload(res))
                    }
                    else -> StateError("non matching payloads")
                }.map(WrapWindowedFunction(maybeOp))
            }
        }
        else -> { // update the engine's environment for a user state
            val coll = p1 as QueryEngine
            val agg = p2 as UserState
            // For this kind, extra must be a String.
            val lam2 = Environment(extra as String)
            (coll as EnvironmentUpdater).updateEnvironment(agg, lam2)
        }
    }
}

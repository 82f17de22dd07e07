package app.crdt.codec

/**
 * Merges two state nodes under [traverser]: their commands must match, the groups merge key by key
 * (the merged group trimmed to its limit) and value lists merge under the commands; [fallback] are
 * the commands when neither node carries any. (The same merge is the first kind of the merged
 * StateMergeLambda.)
 */
class NodeMergeFunction(
    private val traverser: OperationTraverser,
    private val fallback: List<Op>?,
) : (StateNode, StateNode?) -> CRDTValue<StateNode> {
    override fun invoke(left: StateNode, right: StateNode?): CRDTValue<StateNode> {
        if (right == null) return Value(left)
        val leftSpec = left.commands
        val rightSpec = right.commands
        // Command lists match when both are null or are pairwise equal. Two BoundSpecs of one
        // class also match, unless both carry a bound.
        val areBasicSame = if (leftSpec == null || rightSpec == null) leftSpec == rightSpec else
            leftSpec.size == rightSpec.size && leftSpec.zip(rightSpec).all { (l, r) ->
                l == r || (l is BoundSpec && r is BoundSpec && l::class == r::class && !(l.bound != null && r.bound != null))
            }
        if (!areBasicSame) return StateError("Non matching primitive strings")
        // Where only one side of a pair has a bound, that side is kept, so the merged list
        // carries every bound.
        val maybeOp = if (leftSpec != null && rightSpec != null) {
            leftSpec.zip(rightSpec).map { (l, r) -> if (l == r || (l is BoundSpec && l.bound != null)) l else r }
        } else null
        val operation = maybeOp ?: fallback
        val leftPayload = left.payload
        val rightPayload = right.payload
        val merged: CRDTValue<StateNode2> = when {
            leftPayload is StringGroup && rightPayload is StringGroup ->
                CrdtMerger.combineGroups(leftPayload.value, rightPayload.value, CombineCrdtStates(traverser, operation)).map(TrimToWrapper)
            leftPayload is NumberGroup && rightPayload is NumberGroup ->
                CrdtMerger.combineGroups(leftPayload.value, rightPayload.value, CombineCrdtStatesWithList(traverser, operation)).map(TrimToUniqueWrapper)
            leftPayload is ListPayload && rightPayload is ListPayload -> {
                // Trailing Absent entries are dropped from the merged list.
                val res = CrdtMerger.applyCommands(traverser, operation ?: emptyList(), leftPayload.list, rightPayload.list)
                    .dropLastWhile { it is Absent }
                Value(ListPayload(res))
            }
            else -> StateError("non matching payloads")
        }
        return merged.map(WrapWindowedFunction(maybeOp))
    }
}

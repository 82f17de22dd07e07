/*
 * Merges the value lists for one command: Max keeps the left list only when it sorts after the
 * right, Min only when it sorts before, and bounded commands clamp each left value to the bound
 * and keep it only where it exceeds its right partner; dropped positions become Absent.
 */
package app.crdt.codec

object CommandMerger : OperationTraverser {
    override fun <A> maybeTraverse(left: A, right: A, function: Function2<A, A, A>): A =
        if (left != null && right != null) function(left, right) else left

    @Suppress("UNCHECKED_CAST")
    override fun operation(
        command: Op,
        left: List<CRDTValue<*>>,
        right: List<CRDTValue<*>>,
    ): List<CRDTValue<*>> = when (command) {
        is Max -> {
            // Ties also drop left, and the Absent list takes the right list's length.
            if (compareLists(NullsLastComparator(), left, right) <= 0) right.map { Absent } else left
        }
        is Min -> {
            if (compareLists(NullsLastComparator(), left, right) >= 0) right.map { Absent } else left
        }
        is BoundSpec -> left.zip(right).map { (l, r) ->
            val clamped = if (command.bound != null && l.value() != null) {
                Value(minOf(l.value()!! as Comparable<Any>, command.bound!! as Comparable<Any>))
            } else {
                l
            }
            // With bound 5, left 8 clamps to 5: it becomes Absent against right 5 and stays 5
            // against right 3. zip stops at the shorter list.
            if (NullsLastComparator().compare(clamped, r) <= 0) Absent else clamped
        }
        else -> throw NoWhenBranchMatchedException()
    }

    /** Compares two lists element by element; when one is a prefix of the other, the shorter sorts first. */
    private fun compareLists(
        comparator: Comparator<CRDTValue<*>>,
        left: List<CRDTValue<*>>,
        right: List<CRDTValue<*>>,
    ): Int {
        // Identical lists compare equal without walking their elements.
        if (left === right) return 0
        var first = left
        var second = right
        while (true) {
            if (first.isEmpty()) return if (second.isEmpty()) 0 else -1
            if (second.isEmpty()) return 1
            val result = comparator.compare(first.first(), second.first())
            if (result != 0) return result
            first = first.drop(1)
            second = second.drop(1)
        }
    }
}

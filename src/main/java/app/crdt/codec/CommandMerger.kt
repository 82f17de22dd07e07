package app.crdt.codec

object CommandMerger : CrdtTraverser {
    /**
     * Runs function only when both are non-null; otherwise returns left, even if null.
     */
    override fun <A> maybeTraverse(left: A?, right: A?, function: (A, A) -> A): A? =
        if (left != null && right != null) function(left, right) else left

    @Suppress("UNCHECKED_CAST")
    override fun operation(
        command: Operation,
        left: List<CRDTPrimitiveValue>,
        right: List<CRDTPrimitiveValue>,
    ): List<CRDTPrimitiveValue> = when (command) {
        is Max -> {
            // Left survives only if strictly greater; otherwise every slot becomes Absent, sized
            // like right.
            if (compareLists(ComparatorForOptional(), left, right) <= 0) right.map { CRDTPrimitiveValue.Absent } else left
        }
        is Min -> {
            // Mirror of Max: left survives only if strictly smaller.
            if (compareLists(ComparatorForOptional(), left, right) >= 0) right.map { CRDTPrimitiveValue.Absent } else left
        }
        is BoundSpec -> left.zip(right).map { (l, r) ->
            val clamped = if (command.bound != null && l.value() != null) {
                // Caps left at the bound when both are present.
                CRDTPrimitiveValue.Present(minOf(l.value()!! as Comparable<Any>, command.bound!! as Comparable<Any>))
            } else {
                l
            }
            // zip stops at the shorter list; entries not above r become Absent.
            if (ComparatorForOptional().compare(clamped, r) <= 0) CRDTPrimitiveValue.Absent else clamped
        }
    }

    /** Compares two lists element by element; when one is a prefix of the other, the shorter sorts first. */
    private fun compareLists(
        comparator: Comparator<CRDTPrimitiveValue>,
        left: List<CRDTPrimitiveValue>,
        right: List<CRDTPrimitiveValue>,
    ): Int {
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

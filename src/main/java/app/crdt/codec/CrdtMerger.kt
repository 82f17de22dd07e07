/*
 * Merges CRDT states and their parts. join, append and delta each call combineStates on a
 * different traverser with its own merge function. combineOrNull merges two state nodes under a
 * command list, and applyCommands shares value lists out among the commands, with Max taking
 * whatever values are left. combineGroups merges group states of matching kind through mergeMaps,
 * which sorts both maps by key, walks them with mergeSortedPairs and drops keys whose merge gives
 * null.
 */
package app.crdt.codec

import com.welredor.queryengine.state.CRDTState

/**
 * Append, delta and join merging of CRDT states.
 */
object CrdtMerger : CrdtOperations {
    /**
     * Combines two state nodes under the given commands.
     * An absent result or one with an empty payload gives null.
     */
    fun combineOrNull(
        traverser: Traverser,
        a: CRDTValue<StateNode>,
        b: CRDTValue<StateNode>,
        commands: List<Op>?,
    ): CRDTValue<StateNode>? {
        val combined = CRDTValue.flatMap2(traverser, a, b, NodeMergeFunction(traverser, commands))
        if (combined == Absent) {
            return null
        }
        if (combined.value()?.payload?.isEmpty() == true) {
            return null
        }
        // A list payload with no items is kept only when the node carries commands; otherwise the
        // result is Absent, not null, so callers must handle both.
        val listPayload = combined.value()?.payload as? ListPayload
        return if (listPayload != null && listPayload.items.isEmpty()) {
            if (combined.value()?.commands != null) combined.map(StateNode::clean) else Absent
        } else {
            combined.map(StateNode::clean)
        }
    }

    /**
     * Shared empty tail that splitAt returns when no values remain after the first n.
     */
    private val emptyList: List<CRDTValue<*>> = emptyList()

    /**
     * Size 5 with n 2 gives end 3 and halves [0,1] and [2,3,4]; size 1 with n 3 pads with two
     * Absent values, so a short side still supplies n values.
     */
    fun splitAt(n: Int, list: List<CRDTValue<*>>): Pair<List<CRDTValue<*>>, List<CRDTValue<*>>> {
        val listSize = list.size
        val end = (listSize - n).coerceAtLeast(0)
        return when {
            listSize == n -> list to emptyList
            // Pad with absent values up to n
            listSize < n -> list.plus((1..(n - list.size)).map { Absent }) to emptyList
            else -> {
                val firstSplit = (0 until n).map { list[it] }
                val secondSplit = (n until (n + end)).map { list[it] }
                firstSplit to secondSplit
            }
        }
    }

    /**
     * Applies each command to its share of both value lists; without commands [Max] applies to all values.
     */
    fun applyCommands(
        traverser: Traverser,
        commands: List<Op>,
        leftVals: List<CRDTValue<*>>,
        rightVals: List<CRDTValue<*>>,
    ): List<CRDTValue<*>> = when {
        // Once the commands run out, Max merges every value still unclaimed, which may be none.
        commands.isEmpty() -> traverser.operation(Max(), leftVals, rightVals)
        else -> {
            // Each command takes the first n values of both sides and the rest recurse: [Min(2),
            // Mul(1)] over four values gives Min on values 0 and 1, Mul on value 2 and Max on
            // value 3, in that order.
            val cmdN = commands.first().n
            val (lValsHead, lValsRest) = splitAt(cmdN, leftVals)
            val (rValsHead, rValsRest) = splitAt(cmdN, rightVals)
            val commandHead = traverser.operation(commands.first(), lValsHead, rValsHead)
            commandHead + applyCommands(traverser, commands.subList(1, commands.size), lValsRest, rValsRest)
        }
    }

    /**
     * The three modes differ only in traverser and merge function; delta passes the previous state
     * as the second argument.
     */
    override fun join(current: CRDTState, other: CRDTState): CRDTState =
        CrdtTraverser.INSTANCE.combineStates(current, other, MaxMergeFunction)

    override fun append(current: CRDTState, other: CRDTState): CRDTState =
        AppendTraverser.combineStates(current, other, AppendMergeFunction)

    override fun delta(current: CRDTState, previous: CRDTState): CRDTState =
        CommandMerger.combineStates(current, previous, MinMergeFunction)

    /**
     * Merges two group states of the same kind key by key.
     */
    fun combineGroups(
        currentState: GroupState,
        deltaState: GroupState,
        mergeFn: (CRDTState?, CRDTState?) -> CRDTState?,
    ): CRDTValue<GroupState> = when {
        // Each branch needs both states to be of the same kind, and any mix reaches the StateError
        // at the end. An empty merged map gives a created null value, not an empty group.
        currentState is Unbounded && deltaState is Unbounded -> {
            @Suppress("UNCHECKED_CAST")
            val merged = (currentState.value as Map<Comparable<Any?>, CRDTState>).mergeMaps(deltaState.value as Map<Comparable<Any?>, CRDTState>, mergeFn)
            CRDTValue.create(if (merged.isEmpty()) null else Unbounded(merged))
        }

        currentState is WindowedState && deltaState is WindowedState -> {
            val merged = currentState.group.mergeMaps(deltaState.group, mergeFn)
            CRDTValue.create(
                if (merged.isEmpty()) null
                else WindowedState(getMax(currentState.key, deltaState.key), merged),
            )
        }

        currentState is CountLimit && deltaState is CountLimit -> {
            // The result is Absent only when no keys survive and the getMax limit equals the
            // delta's limit; otherwise n, that limit and the merged keys are kept even with an
            // empty map.
            if (currentState.n == deltaState.n) {
                val merged = currentState.group.mergeMaps(deltaState.group, mergeFn)
                val limit = getMax(currentState.limit, deltaState.limit)
                val next = CountLimit(currentState.n, limit, merged)
                if (merged.isEmpty() && limit == deltaState.limit) Absent else CRDTValue.create(
                    next,
                )
            } else {
                StateError("non matching counts")
            }
        }

        currentState is UniqueLimitState && deltaState is UniqueLimitState -> {
            // Same rule as the CountLimit branch.
            if (currentState.n == deltaState.n) {
                val merged = currentState.group.mergeMaps(deltaState.group, mergeFn)
                val limit = getMax(currentState.limit, deltaState.limit)
                val next = UniqueLimitState(currentState.n, limit, merged)
                if (merged.isEmpty() && limit == deltaState.limit) Absent else CRDTValue.create(
                    next,
                )
            } else {
                StateError("non matching counts")
            }
        }

        else -> StateError("non matching group types")
    }

    /**
     * Merges two maps by key; keys whose merged value is null are left out.
     */
    fun <K : Comparable<K>> Map<K, CRDTState>.mergeMaps(
        other: Map<K, CRDTState>,
        mergeFn: (CRDTState?, CRDTState?) -> CRDTState?,
    ): HashMap<K, CRDTState> {
        // Both maps are sorted because mergeSortedPairs walks them by ascending key.
        val aMapSorted = sortedEntries()
        val bMapSorted = other.sortedEntries()
        val merged = mergeSortedPairs(mergeFn, aMapSorted, bMapSorted)
        // Sized to the merged count with load factor 1, so filling it needs no resize; a null from
        // mergeFn removes the key.
        val result = HashMap<K, CRDTState>(merged.size, 1.0f)
        for ((key, value) in merged) {
            if (value != null) {
                result[key] = value
            }
        }
        return result
    }

    /**
     * Merges two lists sorted by key, applying the function to the values of each key.
     */
    fun <K : Comparable<K>, V> mergeSortedPairs(
        mergeFn: (V?, V?) -> V?,
        left: List<Pair<K, V?>>,
        right: List<Pair<K, V?>>,
    ): List<Pair<K, V?>> = when {
        left.isEmpty() -> right.map { (key, value) -> key to mergeFn(null, value) }
        right.isEmpty() -> left.map { (key, value) -> key to mergeFn(value, null) }
        else -> {
            val a = left.first()
            val b = right.first()
            // The merged head is appended after the recursive result, so output is not in
            // ascending order: left [(1,x),(3,y)] and right [(3,z)] give
            // [(3,f(y,z)),(1,f(x,null))].
            if (a.first < b.first) {
                mergeSortedPairs(mergeFn, left.subList(1, left.size), right) + (a.first to mergeFn(a.second, null))
            } else if (a.first > b.first) {
                mergeSortedPairs(mergeFn, left, right.subList(1, right.size)) + (b.first to mergeFn(
                    null,
                    b.second,
                ))
            } else {
                mergeSortedPairs(
                    mergeFn,
                    left.subList(1, left.size),
                    right.subList(
                        1,
                        right.size,
                    ),
                ) + (b.first to mergeFn(a.second, b.second))
            }
        }
    }

    /**
     * Runs flatMap2 over the a parts of both states with mergeFn wrapped in
     * NullableCombineFunction, and wraps the outcome in a new CRDTState.
     */
    fun Traverser.combineStates(
        state: CRDTState,
        other: CRDTState,
        mergeFn: (StateNode, StateNode?) -> CRDTValue<StateNode>?,
    ): CRDTState = CRDTState(CRDTValue.flatMap2(this, state.a, other.a, NullableCombineFunction(mergeFn)))

    /**
     * Entries as key/value pairs sorted by key.
     */
    fun <K : Comparable<K>> Map<K, CRDTState>.sortedEntries(): List<Pair<K, CRDTState?>> =
        entries.fold(ArrayList<Pair<K, CRDTState?>>(size)) { acc, entry ->
            acc.add(entry.key to entry.value)
            acc
        }.sortedWith { a, b ->
            a.first.compareTo(b.first)
        }
}

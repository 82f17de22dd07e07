package app.crdt.codec

/**
 * The traverser of [CrdtOperations.append]: Add sums and Mul multiplies the values pair by pair
 * (each capped at the command's bound), Max and Min pick a whole list as [CrdtTraverser] does.
 */
object AppendTraverser : OperationTraverser {
    override fun <A> maybeTraverse(x: A, y: A, f: Function2<A, A, A>): A = CrdtTraverser.INSTANCE.maybeTraverse(x, y, f)

    @Suppress("UNCHECKED_CAST")
    override fun operation(value: Op, x: List<CRDTValue<*>>, y: List<CRDTValue<*>>): List<CRDTValue<*>> {
        val combine: (Numeric, Numeric) -> Numeric = when (value) {
            is Add -> MinPlusCombiner(value)
            is Mul -> { a, b -> MinTimesLambda(value)(a, b) as Numeric }
            else -> return CrdtTraverser.INSTANCE.operation(value, x, y)
        }
        return x.zip(y).map { (a, b) -> CRDTValue.map2(this, a as CRDTValue<Numeric>, b as CRDTValue<Numeric>, combine) }
    }
}

/** Appends the second node to the first (see [AppendTraverser]). */
object AppendMergeFunction : (StateNode, StateNode?) -> CRDTValue<StateNode>? {
    override fun invoke(v1: StateNode, v2: StateNode?): CRDTValue<StateNode>? =
        CrdtMerger.combineOrNull(AppendTraverser, Value(v1), CRDTValue.create(v2), null)
}

package app.crdt.codec

object MaxMergeFunction : (StateNode, StateNode?) -> CRDTValue<StateNode>? {
    /**
     * Combines both nodes with CrdtTraverser and a null last argument; result may be null.
     */
    override fun invoke(v1: StateNode, v2: StateNode?): CRDTValue<StateNode>? =
        CrdtMerger.combineOrNull(
            CrdtTraverser.INSTANCE,
            Value(v1),
            CRDTValue.create(v2),
            null,
        )
}

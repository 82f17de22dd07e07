package app.crdt.codec

object MaxMergeFunction : (StateNode, StateNode) -> StateNode? {
    /**
     * Combines both nodes with ValueMerger and a null last argument; result may be null.
     */
    override fun invoke(v1: StateNode, v2: StateNode): StateNode? =
        CrdtMerger.combineOrNull(
            ValueMerger,
            CRDTPrimitiveValue.Present(v1),
            CRDTPrimitiveValue.Present(v2),
            null,
        )
}

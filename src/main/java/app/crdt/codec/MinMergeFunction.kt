package app.crdt.codec

object MinMergeFunction : (StateNode, StateNode) -> StateNode? {
    /**
     * Combines both nodes with CommandMerger and a null last argument; result may be null.
     */
    override fun invoke(v1: StateNode, v2: StateNode): StateNode? =
        CrdtMerger.combineOrNull(
            CommandMerger,
            CRDTPrimitiveValue.Present(v1),
            CRDTPrimitiveValue.Present(v2),
            null,
        )
}

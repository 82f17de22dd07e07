/*
 * Combines a node with an optional second node through CommandMerger, passing null last; the
 * result may be null.
 */
package app.crdt.codec

object MinMergeFunction : (StateNode, StateNode?) -> CRDTValue<StateNode>? {
    override fun invoke(v1: StateNode, v2: StateNode?): CRDTValue<StateNode>? =
        CrdtMerger.combineOrNull(
            CommandMerger,
            Value(v1),
            CRDTValue.create(v2),
            null,
        )
}

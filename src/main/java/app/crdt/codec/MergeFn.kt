/*
 * Merges two StateNodes, wrapped in Value, through CrdtMerger.combineOrNull.
 */
package app.crdt.codec

object MergeFn : (StateNode, StateNode) -> Any? {
    override fun invoke(a: StateNode, b: StateNode): Any? =
        CrdtMerger.combineOrNull(AvatarChooserViewModel, Value(a), Value(b), null)
}

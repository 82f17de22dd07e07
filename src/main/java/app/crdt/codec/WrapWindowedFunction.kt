package app.crdt.codec

class WrapWindowedFunction(val list: List<Op>?) : (StateNode2) -> StateNode? {
    override fun invoke(y: StateNode2): StateNode? {
        // The merged payload under the merged commands (null when neither side had any).
        return StateNode(list, y)
    }
}

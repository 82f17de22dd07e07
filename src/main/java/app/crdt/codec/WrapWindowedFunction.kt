package app.crdt.codec

class WrapWindowedFunction(val list: ArrayList<Any?>) : (StateNode2?) -> StateNode? {
    override fun invoke(y: StateNode2?): StateNode? {
        // The third argument is always null, and y may be null too.
        return StateNode(list, y, null)
    }
}

package app.crdt.codec

class NullableCombineFunction(private val f: (a: StateNode, b: StateNode?) -> CRDTValue?) : (StateNode, StateNode?) -> CRDTValue {
    /**
     * A null result from f becomes Absent, so callers never receive null.
     */
    override fun invoke(a: StateNode, b: StateNode?): CRDTValue {
        return f(a, b) ?: Absent
    }
}

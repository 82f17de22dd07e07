/*
 * Adapts a combiner that may return null into one that returns Absent instead.
 */
package app.crdt.codec

class NullableCombineFunction(private val f: (a: StateNode, b: StateNode?) -> CRDTValue<StateNode>?) : (StateNode, StateNode?) -> CRDTValue<StateNode> {
    override fun invoke(a: StateNode, b: StateNode?): CRDTValue<StateNode> {
        return f(a, b) ?: Absent
    }
}

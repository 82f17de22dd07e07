/*
 * Merges two optional states by traversing their inner values, with a ComposeLambda sharing this
 * traverser and op list as the combining step.
 */
package app.crdt.codec

import com.welredor.queryengine.state.CRDTState

class CombineCrdtStatesWithList(val traverser: OperationTraverser, val list: List<Op>?) : (CRDTState?, CRDTState?) -> CRDTState? {
    override fun invoke(_s1: CRDTState?, _s2: CRDTState?): CRDTState? {
        val s1 = _s1?.a
        val s2 = _s2?.a

        // The result is wrapped in a CRDTState only when the traversal returns non-null.
        return traverser.maybeTraverse(
            s1,
            s2,
            ComposeLambda(traverser, list),
        )?.let(::CRDTState)
    }
}

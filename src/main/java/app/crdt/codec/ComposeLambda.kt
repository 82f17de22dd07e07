/*
 * Binds a traverser and an operation list so CrdtMerger.combineOrNull can serve as a two-argument
 * merge function.
 */
package app.crdt.codec

class ComposeLambda(private val context: OperationTraverser, private val paths: List<Op>?) : Function2<CRDTValue<StateNode>?, CRDTValue<StateNode>?, CRDTValue<StateNode>?> {
    override fun invoke(p1: CRDTValue<StateNode>?, p2: CRDTValue<StateNode>?): CRDTValue<StateNode>? = CrdtMerger.combineOrNull(context, p1 as CRDTValue<StateNode>, p2 as CRDTValue<StateNode>, paths)
}

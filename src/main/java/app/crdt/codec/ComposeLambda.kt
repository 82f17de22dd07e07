package app.crdt.codec

class ComposeLambda(private val context: OperationTraverser, private val paths: List<Op>) : Function2<Any?, Any?, Any?> {
    /**
     * Both arguments must be CRDTValue; anything else fails the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = CrdtMerger.combineOrNull(context, p1 as CRDTValue, p2 as CRDTValue, paths)
}

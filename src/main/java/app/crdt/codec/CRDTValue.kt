package app.crdt.codec

/**
 * A CRDT value: a [Value], [Absent] or a [StateError].
 */
sealed interface CRDTValue<out T> {

    /** The wrapped value, or null for Absent and errors. */
    fun value(): T? = (this as? Value<T>)?.value

    /** Applies [f] to a wrapped value; a null result gives Absent. Absent and errors pass through. */
    fun <R> map(f: (T) -> R?): CRDTValue<R> = when (this) {
        is Value -> create(f(value))
        is Absent -> Absent
        is StateError -> this
    }

    companion object {
        @JvmStatic
        fun <T> create(v: T?): CRDTValue<T> = if (v == null) Absent else Value(v)

        /**
         * Combines two values element-wise: an error on either side wins (the left first), an
         * absent side yields the other one, and two values are combined by [f].
         */
        @JvmStatic
        fun <A> map2(traverser: OperationTraverser, a: CRDTValue<A>, b: CRDTValue<A>, f: (A, A) -> A): CRDTValue<A> =
            flatMap2(traverser, a, b) { x, y -> if (y == null) Value(x) else create(f(x, y)) }

        /**
         * Like [map2], but [f] gives a CRDT value itself. An absent side yields the other side.
         */
        @JvmStatic
        fun <A> flatMap2(
            traverser: OperationTraverser,
            a: CRDTValue<A>,
            b: CRDTValue<A>,
            f: (A, A?) -> CRDTValue<A>,
        ): CRDTValue<A> = when {
            a is StateError -> a
            b is StateError -> b
            a is Value && b is Value -> f(a.value, b.value)
            else -> create(traverser.maybeTraverse(a.value(), b.value()) { x, _ -> x })
        }
    }
}

/** No value. */
object Absent : CRDTValue<Nothing> {
    override fun toString(): String = "Absent"
}

/** A value that could not be merged or parsed, with the reason. */
data class StateError(@JvmField val message: String) : CRDTValue<Nothing>

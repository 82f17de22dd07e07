package app.crdt.codec

/** The primitive commands of a state node, in order. */
typealias Commands = List<Op>

/** A primitive command (Add, Mul, Max), with its count. */
interface Operation {
    val n: Int

    fun withValue(n: Int): Op
}

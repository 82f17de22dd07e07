package app.crdt.codec

/** A command that may carry an upper bound (Add, Mul). */
interface BoundSpec : Op {
    val bound: Numeric?
}

package app.crdt.codec

/** A command that may carry an upper bound (Add, Mul). */
interface BoundSpec : Operation {
    val bound: Numeric?
}

package app.crdt.codec

/** Wraps a list of primitive commands. */
@JvmInline
value class PrimitiveCommands(val commands: List<Op>)

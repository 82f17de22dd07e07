package app.crdt.codec

/**
 * Wraps any value as a CRDTValue; v can never be null.
 */
data class Value(val v: Any) : CRDTValue

package app.crdt.codec

object KeyToWrapper : (Numeric) -> Value {
    override fun invoke(key: Numeric): Value {
        // Wraps the key as is; no conversion or validation happens.
        return Value(key)
    }
}

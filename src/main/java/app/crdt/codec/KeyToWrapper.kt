/*
 * Wraps a numeric key in a Value holder.
 */
package app.crdt.codec

object KeyToWrapper : (Numeric) -> Value<Numeric> {
    override fun invoke(key: Numeric): Value<Numeric> {
        return Value(key)
    }
}

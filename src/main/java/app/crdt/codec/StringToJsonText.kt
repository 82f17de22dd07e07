/*
 * Wraps a plain string as a StateError message, unchanged.
 */
package app.crdt.codec

object StringToJsonText : (String) -> StateError {
    override fun invoke(s: String): StateError {
        return StateError(s);
    }
}

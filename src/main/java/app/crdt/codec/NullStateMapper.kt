/*
 * Maps any Unbounded input to null, whatever it holds.
 */
package app.crdt.codec

object NullStateMapper : (Unbounded) -> Any? {
    override fun invoke(f: Unbounded): Any? {
        return null;
    }
}

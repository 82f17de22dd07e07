/*
 * Maps any Unbounded to null, ignoring its contents.
 */
package app.crdt.codec

object ClearValueFn : (Unbounded) -> Any? {
    override fun invoke(unbounded: Unbounded): Any? = null
}

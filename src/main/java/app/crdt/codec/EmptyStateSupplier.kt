/*
 * Supplies the Absent value as the empty state on every call.
 */
package app.crdt.codec

object EmptyStateSupplier : () -> CRDTValue<Nothing> {
    override fun invoke(): CRDTValue<Nothing> {
        return Absent
    }
}

package app.crdt.codec

object EmptyStateSupplier : () -> CRDTValue {
    override fun invoke(): CRDTValue {
        // Every call yields Absent, whatever the context.
        return Absent
    }
}

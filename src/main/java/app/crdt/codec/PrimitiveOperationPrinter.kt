package app.crdt.codec

/**
 * Renders one operation to a string through CrdtJson.printOne.
 */
object PrimitiveOperationPrinter : (Op) -> String {
    override fun invoke(operation: Op): String = CrdtJson.printOne(operation)
}

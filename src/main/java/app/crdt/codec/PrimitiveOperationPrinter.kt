package app.crdt.codec

/**
 * Renders one operation to a string through CrdtJson's printOne.
 */
object PrimitiveOperationPrinter : (Op) -> String {
    override fun invoke(operation: Op): String = CrdtJson.`_access$printPrimitiveCommands_QrnjfeM$printOne`(operation)
}

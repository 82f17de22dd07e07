package app.crdt.codec

import kotlinx.serialization.json.JsonObject

class GroupParser(
    val items: List<Any?>,
    val name: String,
    val json: JsonObject
) : () -> Value {
    /**
     * Passes null as the first parseGroup argument, together with LimitFactory.
     */
    override fun invoke(): Value =
        Value(
            CRDTStateParser.parseGroup(
                null,
                items,
                name,
                json,
                LimitFactory
            )
        )
}

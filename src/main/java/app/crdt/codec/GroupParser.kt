/*
 * Defers a group parse. When invoked, it calls CRDTStateParser.parseGroup with a null first
 * argument, the stored items, name and JSON, and LimitFactory.INSTANCE, then wraps the result in
 * Value.
 */
package app.crdt.codec

import kotlinx.serialization.json.JsonObject

class GroupParser(
    val items: List<Op>?,
    val name: String,
    val json: JsonObject
) : () -> Value<StateNode> {
    override fun invoke(): Value<StateNode> =
        Value(
            CRDTStateParser.parseGroup(
                null,
                items,
                name,
                json,
                LimitFactory.INSTANCE
            )
        )
}

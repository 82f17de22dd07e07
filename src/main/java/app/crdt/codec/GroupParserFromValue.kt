/*
 * Does the same parse as GroupParser, but passes the Numeric given at call time as parseGroup's
 * first argument. It wraps the result in Value.
 */
package app.crdt.codec

import kotlinx.serialization.json.JsonObject

class GroupParserFromValue(
    val items: List<Op>?,
    val name: String,
    val json: JsonObject
) : (Numeric?) -> Any? {
    override fun invoke(p1: Numeric?): Any? =
        Value(
            CRDTStateParser.parseGroup(
                p1,
                items,
                name,
                json,
                LimitFactory.INSTANCE
            )
        )
}

/*
 * Turns a WindowedState's key into a JSON primitive: the Numeric's number, or JSON null when the
 * key is null.
 */
package app.crdt.codec

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonElement

object NumberJsonMapper : (WindowedState) -> JsonElement {
    override fun invoke(p1: WindowedState): JsonElement =
        JsonPrimitive(
            when (val limit = p1.key as Numeric?) {
                null -> null
                else -> limit.number
            }
        )

}

/*
 * Turns a CountLimit's limit into a JSON primitive: the Numeric's number, or JSON null when no
 * limit is set.
 */
package app.crdt.codec

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonElement

object ANumberMapper : (CountLimit) -> JsonElement {
    override fun invoke(countLimit: CountLimit): JsonElement =
        JsonPrimitive(
            when (val limit = countLimit.limit as Numeric?) {
                null -> null
                else -> limit.number
            }
        )

}

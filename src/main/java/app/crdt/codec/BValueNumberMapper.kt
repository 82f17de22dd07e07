/*
 * Turns a UniqueLimitState's limit into a JSON primitive: the Numeric's number, or JSON null when
 * the limit is null.
 */
package app.crdt.codec

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonElement

object BValueNumberMapper : (UniqueLimitState) -> JsonElement {
    override fun invoke(p1: UniqueLimitState): JsonElement =
        JsonPrimitive(
            when (val limit = p1.limit as Numeric?) {
                null -> null
                else -> limit.number
            }
        )

}

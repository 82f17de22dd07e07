package app.crdt.codec

import c80.j_2.JsonPrimitive
import kotlinx.serialization.json.JsonElement

object NumberJsonMapper : (WindowedState) -> JsonElement {
    override fun invoke(p1: WindowedState): JsonElement =
        JsonPrimitive(
            when (val limit = p1.limit as Numeric?) {
                null -> null
                else -> limit.number
            }
        )

}

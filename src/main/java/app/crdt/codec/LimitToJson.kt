package app.crdt.codec

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/*
 * The group command that leads a group's JSON form, per limit (CrdtJson.toJsonElement; read back by
 * CRDTStateParser.parseGroup): none for an unbounded group, "w" for a windowed one and "u" with its
 * n for a unique limit. A count limit's "x" with its n is IndexedNameMapper.
 */

object UnboundedToJson : (Unbounded) -> JsonElement? {
    override fun invoke(unbounded: Unbounded): JsonElement? = null
}

object WindowedStateToJson : (WindowedState) -> JsonElement {
    override fun invoke(windowed: WindowedState): JsonElement = JsonPrimitive("w")
}

object UniqueLimitStateToJson : (UniqueLimitState) -> JsonElement {
    // An n of 1 gives plain "u"; an n of 3 gives "u3".
    override fun invoke(limit: UniqueLimitState): JsonElement =
        JsonPrimitive(if (limit.n == 1) "u" else "u${limit.n}")
}

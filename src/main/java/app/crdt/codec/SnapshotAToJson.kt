/*
 * Turns an Unbounded state's map into a JsonObject; every key must be a String.
 */
package app.crdt.codec

import kotlinx.serialization.json.JsonObject

object SnapshotAToJson : (Unbounded) -> JsonObject {
    override fun invoke(state: Unbounded): JsonObject =
        JsonObject(state.value.mapKeys { (k, _) -> k as String }.mapValues { (_, v) -> CrdtJson.toJsonElement(v) })
}

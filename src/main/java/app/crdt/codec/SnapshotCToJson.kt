/*
 * Turns a UniqueLimitState's group map into a JsonObject, converting each value with CrdtJson;
 * keys must be Strings.
 */
package app.crdt.codec

import kotlinx.serialization.json.JsonObject

object SnapshotCToJson : (UniqueLimitState) -> JsonObject {
    override fun invoke(state: UniqueLimitState): JsonObject =
        JsonObject(state.group.mapKeys { (k, _) -> k as String }.mapValues { (_, v) -> CrdtJson.toJsonElement(v) })
}

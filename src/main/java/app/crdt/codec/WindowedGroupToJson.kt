/*
 * Serializes a WindowedState's group into a JSON object keyed by each key's number as text.
 */
package app.crdt.codec

import com.welredor.queryengine.state.CRDTState
import kotlinx.serialization.json.JsonObject

object WindowedGroupToJson : (WindowedState) -> JsonObject {
    override fun invoke(agg: WindowedState): JsonObject {
        // Keys must be Numeric and values CRDTState, or the casts throw.
        return JsonObject(
            agg.group.map {
                (it.key as Numeric).number.toString() to CrdtJson.toJsonElement(it.value as CRDTState)
            }.toMap()
        )
    }
}

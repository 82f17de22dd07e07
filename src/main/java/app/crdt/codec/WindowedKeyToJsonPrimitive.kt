/*
 * Encodes a WindowedState's key as a JSON string primitive; a null key gives an empty string.
 */
package app.crdt.codec

import kotlinx.serialization.json.JsonPrimitive

object WindowedKeyToJsonPrimitive : (WindowedState) -> Any {
    override fun invoke(agg: WindowedState): Any {
        return JsonPrimitive((agg.key as String?) ?: "")
    }
}

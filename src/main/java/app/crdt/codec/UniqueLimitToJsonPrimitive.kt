/*
 * Encodes a UniqueLimitState's limit as a JSON string primitive; a null limit gives an empty
 * string, and a non-String limit makes the cast throw.
 */
package app.crdt.codec

import kotlinx.serialization.json.JsonPrimitive

object UniqueLimitToJsonPrimitive : (UniqueLimitState) -> Any {
    override fun invoke(agg: UniqueLimitState): Any {
        return JsonPrimitive((agg.limit as String?) ?: "")
    }
}

/*
 * Maps any JSON array to a StateError with a fixed message.
 */
package app.crdt.codec

import kotlinx.serialization.json.JsonArray

object BadCutoffFn : (JsonArray) -> Any? {
    override fun invoke(p1: JsonArray): Any? = StateError("{bad cutoff}")

}

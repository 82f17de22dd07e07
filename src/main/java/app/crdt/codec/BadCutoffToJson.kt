/*
 * Turns any JSON object into a fixed bad-cutoff StateError, ignoring its contents.
 */
package app.crdt.codec

import kotlinx.serialization.json.JsonObject

object BadCutoffToJson : (JsonObject) -> StateError {
    override fun invoke(json: JsonObject): StateError {
        return StateError("{bad cutoff}")
    }
}

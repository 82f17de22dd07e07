/*
 * Turns any JSON array into a fixed StateError placeholder, ignoring its contents.
 */
package app.crdt.codec

import kotlinx.serialization.json.JsonArray

object ArrayToJsonText : (JsonArray) -> StateError {
    override fun invoke(array: JsonArray): StateError {
        return StateError("{Array}");
    }
}

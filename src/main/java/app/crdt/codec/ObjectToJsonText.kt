/*
 * Turns any JSON object into a fixed object StateError, ignoring its contents.
 */
package app.crdt.codec

import kotlinx.serialization.json.JsonObject

object ObjectToJsonText : (JsonObject) -> StateError {
    override fun invoke(obj: JsonObject): StateError {
        return StateError("{object}");
    }
}

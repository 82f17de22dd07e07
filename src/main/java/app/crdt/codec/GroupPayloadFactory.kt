package app.crdt.codec

import kotlinx.serialization.json.JsonObject

/**
 * Builds the payload of a group node from its group command's kind ("w", "u", "x"), the limit, the
 * delete condition (a [Numeric] cut-off, or null) and the JSON object of per-key states.
 */
interface GroupPayloadFactory {
    fun windowed(deleteCondition: Any?, states: JsonObject): StateNode2

    fun uniqueLimit(n: Int, deleteCondition: Any?, states: JsonObject): StateNode2

    fun countLimit(n: Int, deleteCondition: Any?, states: JsonObject): StateNode2
}

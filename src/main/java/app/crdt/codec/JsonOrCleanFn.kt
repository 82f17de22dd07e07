/*
 * The mode picks the behavior. Mode 0 turns an Unbounded into a JsonObject keyed by each Numeric
 * key's number as a string. Any other mode cleans a StateNode. If the argument does not match the
 * mode's cast, invoke throws.
 */
package app.crdt.codec

import kotlinx.serialization.json.JsonObject

class JsonOrCleanFn(val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (mode) {
            0 -> JsonObject(
                content = (p1 as Unbounded).value
                    .map { (k, v) ->
                        (k as Numeric).number.toString() to CrdtJson.toJsonElement(v)
                    }
                    .toMap()
            )

            else -> (p1 as StateNode).clean()
        }

    companion object {
        val toJsonObject = JsonOrCleanFn(0)
        val cleanState = JsonOrCleanFn(1)
    }
}

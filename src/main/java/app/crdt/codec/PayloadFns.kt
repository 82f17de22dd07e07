package app.crdt.codec

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/*
 * The readers of one element of a payload list, by its JSON kind (numbers go through KeyToWrapper):
 * the inverse of CrdtJson, which writes Absent as null and an error as its bare message string.
 */

/** JSON null: no value. */
object NullPayloadFn : () -> CRDTValue<Nothing> {
    override fun invoke(): CRDTValue<Nothing> = Absent
}

/** A string: the message of an error. */
object StringPayloadFn : (String) -> CRDTValue<Nothing> {
    override fun invoke(message: String): CRDTValue<Nothing> = StateError(message)
}

/** An array is no primitive value. */
object ArrayPayloadFn : (JsonArray) -> CRDTValue<Nothing> {
    override fun invoke(array: JsonArray): CRDTValue<Nothing> = StateError("{bad value}")
}

/** An object is no primitive value. */
object ObjectPayloadFn : (JsonObject) -> CRDTValue<Nothing> {
    override fun invoke(json: JsonObject): CRDTValue<Nothing> = StateError("{bad value}")
}

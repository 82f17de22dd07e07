package converters

import org.json.JSONArray
import org.json.JSONObject

/**
 * Room type converter for the third-party segments of a usage (segment lists by third party, by
 * query id), stored as one JSON object.
 */
object MapConverter {
    @JvmStatic
    fun toFlattenedMap(map: Map<String, *>?): String? = map?.let { JSONObject(it).toString() }

    @JvmStatic
    fun fromFlattenedMap(value: String?): Map<String, Any>? = value?.let { fromJson(JSONObject(it)) }

    private fun fromJson(json: JSONObject): Map<String, Any> = json.keys().asSequence().associateWith { key ->
        when (val value = json.get(key)) {
            is JSONObject -> fromJson(value)
            is JSONArray -> (0 until value.length()).map(value::getString)
            else -> value
        }
    }
}

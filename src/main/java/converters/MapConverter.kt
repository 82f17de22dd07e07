package converters

import org.json.JSONArray
import org.json.JSONObject

/**
 * Room type converter for maps of string lists (e.g. third-party segments by provider), stored as
 * one JSON object.
 */
object MapConverter {
    @JvmStatic
    fun toFlattenedMap(map: Map<String, List<String>>?): String? =
        map?.let { JSONObject(it.mapValues { (_, values) -> JSONArray(values) }).toString() }

    @JvmStatic
    fun fromFlattenedMap(value: String?): Map<String, List<String>>? = value?.let {
        val json = JSONObject(it)
        json.keys().asSequence().associateWith { key ->
            val array = json.getJSONArray(key)
            (0 until array.length()).map(array::getString)
        }
    }
}

package converters

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.json.JSONArray
import org.json.JSONObject

/**
 * Room type converter for the events table: segment lists and property maps are stored as JSON
 * text. Nested maps and lists keep their shape; other objects (the client info, say) are stored as
 * the JSON that Moshi makes of them, as the SDK's API gets its bodies.
 */
object EventConverters {
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @JvmStatic
    fun segmentsToJson(segments: List<String>): String = JSONArray(segments).toString()

    @JvmStatic
    fun segmentsFromJson(value: String): List<String> {
        val array = JSONArray(value)
        return (0 until array.length()).map(array::getString)
    }

    @JvmStatic
    fun propertiesToJson(properties: Map<String, Any?>): String = toJsonObject(properties).toString()

    @JvmStatic
    fun propertiesFromJson(value: String): Map<String, Any?> = fromJsonObject(JSONObject(value))

    @JvmStatic
    fun toJsonValue(value: Any?): Any = when (value) {
        null -> JSONObject.NULL
        is Map<*, *> -> toJsonObject(value)
        is Iterable<*> -> JSONArray(value.map(::toJsonValue))
        is Array<*> -> JSONArray(value.map(::toJsonValue))
        is String, is Number, is Boolean -> value
        else -> toJsonValue(moshi.adapter(value.javaClass).toJsonValue(value))
    }

    private fun toJsonObject(map: Map<*, *>): JSONObject =
        JSONObject().apply { map.forEach { (key, value) -> put(key.toString(), toJsonValue(value)) } }

    private fun fromJsonObject(json: JSONObject): Map<String, Any?> =
        json.keys().asSequence().associateWith { fromJsonValue(json.get(it)) }

    private fun fromJsonValue(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONObject -> fromJsonObject(value)
        is JSONArray -> (0 until value.length()).map { fromJsonValue(value.get(it)) }
        else -> value
    }
}

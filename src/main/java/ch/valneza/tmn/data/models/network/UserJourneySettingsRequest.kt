package ch.valneza.tmn.data.models.network

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * What the user journey is asked about, as the app's journey use case builds it: the page, the
 * site area, the user's state, the audiences and the device.
 */
data class UserJourneySettingsRequest(val params: JsonObject) {
    /**
     * The request's query parameters: a value as it is, a list joined by commas and a nested object
     * by "outer.inner" keys ({"metadata": {"os": "Android"}} gives metadata.os=Android).
     */
    fun toMap(): Map<String, String> = buildMap { flatten("", params) }

    private fun MutableMap<String, String>.flatten(prefix: String, obj: JsonObject) {
        obj.forEach { (key, value) ->
            val name = prefix + key
            when (value) {
                is JsonObject -> flatten("$name.", value)
                is JsonArray -> put(name, value.joinToString(",") { (it as? JsonPrimitive)?.content ?: it.toString() })
                is JsonPrimitive -> put(name, value.content)
                else -> Unit
            }
        }
    }
}

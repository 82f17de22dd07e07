package converter

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Converts JSON text to the object of the given type. Text that doesn't parse gives null.
 */
class ObjectConverter2(private val gson: Gson = Gson()) {
    fun <T> fromString(content: String, type: Type): T? =
        runCatching { gson.fromJson<T>(content, type) }.getOrNull()
}

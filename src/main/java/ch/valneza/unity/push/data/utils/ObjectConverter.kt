package ch.valneza.unity.push.data.utils

import com.google.gson.Gson
import java.lang.reflect.Type
import javax.inject.Inject

/** Turns the push library's stored JSON into objects and back; unreadable JSON gives null. */
class ObjectConverter @Inject constructor() {
    private val gson = Gson()

    fun <T> fromString(json: String, type: Class<T>): T? = runCatching { gson.fromJson(json, type) }.getOrNull()

    fun <T> fromString(json: String, type: Type): T? = runCatching { gson.fromJson<T>(json, type) }.getOrNull()

    fun toJson(value: Any?): String = gson.toJson(value)
}

package ch.valneza.unitysdk.misc.extensions

import android.content.SharedPreferences

/**
 * Stores [value] under [key] by its type (String, Boolean, Int, Long, Float or a String set; null
 * removes the key). [commit] writes synchronously, otherwise the write is applied.
 */
@Suppress("UNCHECKED_CAST")
fun SharedPreferences.save(key: String, value: Any?, commit: Boolean = false) {
    val editor = edit()
    when (value) {
        null -> editor.remove(key)
        is String -> editor.putString(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        is Set<*> -> editor.putStringSet(key, value as Set<String>)
        else -> throw IllegalArgumentException("Unsupported preference type: ${value::class.java}")
    }
    if (commit) editor.commit() else editor.apply()
}

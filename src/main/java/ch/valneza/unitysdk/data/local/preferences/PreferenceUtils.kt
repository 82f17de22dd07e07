/*
 * Wraps one private SharedPreferences file, opened once by name, in typed getters and setters.
 * Each getter falls back to the given default when the key is absent. Each setter writes through
 * apply(), which updates memory at once and writes to disk in the background.
 */
package ch.valneza.unitysdk.data.local.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Typed reads and writes on one named SharedPreferences file.
 */
open class PreferenceUtils(context: Context, name: String) {

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * getString can yield null when the key holds a stored null, and the elvis turns that into
     * defaultValue, so callers never get null.
     */
    fun getStringValue(key: String?, defaultValue: String = ""): String =
        sharedPreferences.getString(key, defaultValue) ?: defaultValue

    fun setStringValue(key: String?, value: String?) {
        // Passing a null value to the editor's putString removes the key, as remove would.
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getBooleanValue(key: String?, defaultValue: Boolean = false): Boolean =
        sharedPreferences.getBoolean(key, defaultValue)

    fun setBooleanWithKey(key: String?, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getIntValue(key: String?, defaultValue: Int = 0): Int =
        sharedPreferences.getInt(key, defaultValue)

    fun setIntValue(key: String?, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun getLongValue(key: String?, defaultValue: Long = 0L): Long =
        sharedPreferences.getLong(key, defaultValue)

    fun setLongValue(key: String?, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    fun removeValue(key: String?) {
        sharedPreferences.edit().remove(key).apply()
    }
}

/*
 * Persists a list of push group names as one serialized string in a private SharedPreferences file
 * named PushGroupPreferences. savePushGroups turns the list into text with objectConverter.toJson
 * and writes it asynchronously with apply. pushGroups reads the string back and parses it, so it
 * stays null until a list has been saved.
 */
package ch.valneza.unity.push.data.local

import android.content.Context

import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.push.di.scopes.LibraryScope

import com.google.gson.reflect.TypeToken

@LibraryScope
class PushGroupPreferenceUtils(context: Context, private val objectConverter: ObjectConverter) {
    companion object {
        private const val KEY_PUSH_GROUPS = "KEY_PUSH_GROUPS"
    }
    private val preference = context.getSharedPreferences("PushGroupPreferences", Context.MODE_PRIVATE)

    private var rawPushGroups: String?
        get() = preference.getString(KEY_PUSH_GROUPS, null)
        set(value) {
            preference.edit().putString(KEY_PUSH_GROUPS, value).apply()
        }
    /**
     * Parsed again from preferences on every read. The anonymous TypeToken carries the generic
     * List<String> type, which a plain class literal would lose to erasure.
     */
    val pushGroups: List<String>?
        get() = if (rawPushGroups == null) {
            null
        } else {
            rawPushGroups?.let { objectConverter.fromString(it, object : TypeToken<List<String>>() {}.type) }
        }

    fun savePushGroups(groups: List<String>) {
        rawPushGroups = objectConverter.toJson(groups)
    }
}

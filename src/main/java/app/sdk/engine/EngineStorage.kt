package app.sdk.engine

import android.content.Context
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * The SDK's key-value store, one SharedPreferences file per name. Values are kept as JSON through
 * Moshi.
 */
class EngineStorage<T>(name: String, context: Context, private val moshi: Moshi) {
    private val preferences = context.getSharedPreferences("welredor_$name", Context.MODE_PRIVATE)

    fun getRaw(key: String): String? = preferences.getString(key, null)

    fun storeRaw(key: String, value: String?) {
        preferences.edit().apply { if (value == null) remove(key) else putString(key, value) }.apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    /** The value stored under key, as type. */
    fun <V> storedValue(key: String, type: Type): StoredValue<V> = object : StoredValue<V> {
        private val adapter = moshi.adapter<V>(type)

        override fun get(): V? = getRaw(key)?.let(adapter::fromJson)

        override fun store(value: V?) = storeRaw(key, value?.let(adapter::toJson))

        override fun getRaw(): String? = getRaw(key)
    }
}

package app.sdk.engine

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Makes the stored values of the SDK's storage (see [StorageKey]): raw strings, or the JSON of a
 * given type.
 */
internal class EngineImpl(val storage: EngineStorage<*>, private val moshi: Moshi) {
    fun <T> adapter(type: Type): ConfigStorage<T> = JsonStorage(storage, moshi.adapter(type))
}

/** Values kept in an [EngineStorage] as JSON. */
internal class JsonStorage<T>(private val storage: EngineStorage<*>, private val adapter: JsonAdapter<T>) :
    ConfigStorage<T> {
    override fun getRaw(key: String): String? = storage.getRaw(key)

    override fun get(key: String): T? = getRaw(key)?.let(adapter::fromJson)

    override fun store(key: String, value: T?) = storage.storeRaw(key, value?.let(adapter::toJson))
}

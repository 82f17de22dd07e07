/*
 * Defines a storage of typed values by key, and a factory that layers Moshi JSON over an
 * EngineStorage for SdkConfiguration. Values are written as JSON strings and parsed back on each
 * read.
 */
package app.sdk.engine

import com.squareup.moshi.Moshi
import com.welredor.android.config.api.model.SdkConfiguration

/** Values of type T stored by key. */
interface ConfigStorage<T> {
    fun getRaw(key: String): String?

    operator fun get(key: String): T?

    fun store(key: String, value: T?)
}

/** The cached SDK configuration of each workspace. */
fun ConfigStorage(storage: EngineStorage<SdkConfiguration>, moshi: Moshi): ConfigStorage<SdkConfiguration> {
    val adapter = moshi.adapter(SdkConfiguration::class.java)
    return object : ConfigStorage<SdkConfiguration> {
        override fun getRaw(key: String): String? = storage.getRaw(key)

        override fun get(key: String): SdkConfiguration? = getRaw(key)?.let(adapter::fromJson)

        // A null value reaches storeRaw as null, which removes the key instead of writing a JSON
        // null.
        override fun store(key: String, value: SdkConfiguration?) = storage.storeRaw(key, value?.let(adapter::toJson))
    }
}

package app.sdk.engine

import com.squareup.moshi.Moshi
import com.welredor.android.config.api.model.SdkConfiguration

/** The cached SDK configuration of each workspace. */
class ConfigStorage(private val storage: EngineStorage<SdkConfiguration>, moshi: Moshi) {
    private val adapter = moshi.adapter(SdkConfiguration::class.java)

    operator fun get(workspaceId: String): SdkConfiguration? = storage.getRaw(workspaceId)?.let(adapter::fromJson)

    fun store(workspaceId: String, configuration: SdkConfiguration?) =
        storage.storeRaw(workspaceId, configuration?.let(adapter::toJson))
}

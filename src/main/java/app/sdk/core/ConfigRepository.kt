/*
 * Wraps the configuration API with a per-workspace store: successful fetches are saved, and
 * failures fall back to the stored copy when ConfigRetryPolicy allows it.
 */
package app.sdk.core

import app.sdk.engine.ConfigStorage
import com.welredor.android.config.api.ConfigApi
import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.Single

internal class ConfigRepository(
    private val api: ConfigApi,
    private val repository: ConfigStorage<SdkConfiguration>
) : ConfigApi {
    /**
     * Storing null drops the saved copy, so later failures have nothing to fall back on.
     */
    fun clear(workspaceId: String) {
        repository.store(workspaceId, null)
    }

    override fun getConfiguration(workspaceId: String): Single<SdkConfiguration> {
        return api.getConfiguration(workspaceId)
            .doOnSuccess { repository.store(workspaceId, it) }
            .onErrorResumeNext { throwable: Throwable ->
                // Fall back to the stored configuration only for errors that allow it
                val storedConfiguration =
                    if (ConfigRetryPolicy.shouldTryRepository(throwable)) repository.get(workspaceId) else null
                // With no stored copy, or an error that does not allow fallback, the original
                // error passes through.
                if (storedConfiguration == null) Single.error(throwable) else Single.just(storedConfiguration)
            }
    }
}

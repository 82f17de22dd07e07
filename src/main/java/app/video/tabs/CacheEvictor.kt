package app.video.tabs

import android.app.Application
import cache.CacheStore
import com.bumptech.glide.Glide
import javax.inject.Inject
import timber.log.Timber

/**
 * Empties the animated-teaser media cache (CacheStore) when the app comes back to the foreground
 * or the front feed is refreshed (CacheClearModule). With [Config.clearThumbs] the teaser images
 * (the thumbnails on disk) go too. Runs on the caller's thread, which must not be the main one.
 */
class CacheEvictor @Inject constructor(
    private val application: Application,
    private val cache: CacheStore,
) {

    data class Config(val clearThumbs: Boolean = false)

    fun execute(config: Config) {
        // A key removed by a player in the meantime is skipped, so one failure doesn't stop the rest.
        for (key in cache.keys.toList()) {
            runCatching { cache.removeResource(key) }.onFailure { Timber.w(it, "CacheEvictor: %s", key) }
        }
        if (config.clearThumbs) {
            Glide.get(application).clearDiskCache()
        }
    }
}

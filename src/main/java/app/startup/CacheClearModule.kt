/*
 * At startup this registers a listener for app state. clear() evicts cache entries on the IO
 * dispatcher and picks a heavier eviction, which also drops thumbnails, once the store has reached
 * a size limit.
 */
package app.startup

import android.app.Application
import app.video.tabs.CacheEvictor
import cache.CacheStore
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.initializer.ApplicationInitializer

class CacheClearModule(
    val appDispatchers: AppDispatchers,
    val applicationStateManager: ApplicationStateManager,
    val cacheEvictor: CacheEvictor,
    val cache: CacheStore,
): ApplicationInitializer {

    override fun init(application: Application) {
        applicationStateManager.addAppStateListener(CacheResumeListener(this))
    }

    /**
     * This is fire-and-forget: it launches in a new scope that nothing keeps, so callers don't
     * wait and nothing cancels the work. For example, a cache size equal to the limit already
     * passes clearThumbs = true.
     */
    fun clear() {
        CoroutineScope(appDispatchers.io).launch {

            // if cache is big, we remove thumbs as heavy
            if (cache.cacheSize() >= Constants.THUMB_CACHE_SIZE_DELETION_LIMIT) {
                cacheEvictor.execute(CacheEvictor.Config(clearThumbs = true))
            } else {
                cacheEvictor.execute(CacheEvictor.Config())
            }
        }
    }
}

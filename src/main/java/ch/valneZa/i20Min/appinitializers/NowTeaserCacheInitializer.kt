/*
 * Registers a listener at app start that empties the teaser media cache each time the application
 * resumes. The eviction runs on the IO dispatcher in a new coroutine scope, so the resume callback
 * returns without waiting for it.
 */
package ch.valneZa.i20Min.appinitializers

import android.app.Application
import androidx.media3.datasource.cache.Cache
import app.initializer.ApplicationInitializer
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowTeaserCacheEvictor
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unitysdk.data.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NowTeaserCacheInitializer @Inject constructor(

    private val dispatchers: AppDispatchers,
    private val appStateManager: ApplicationStateManager,

    private val cacheEvictor: NowTeaserCacheEvictor,
    private val teaserCache: Cache,

    ): ApplicationInitializer {

    override fun init(application: Application) {

        appStateManager.addAppStateListener(object : ApplicationStateManager.SimpleAppStateListener() {
            override fun onApplicationResume() {
                clear()
            }
        })
    }

    /**
     * This can also be called directly. Each call starts its own eviction job, and overlapping
     * calls are not ordered.
     */
    fun clear() {
        CoroutineScope(dispatchers.io).launch {
            cacheEvictor.evictCache(teaserCache)
        }
    }
}

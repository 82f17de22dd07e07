/*
 * Tests app.video.tabs.CacheEvictor as CacheClearModule.clear() drives it. Teaser media, held in a
 * Media3 SimpleCache behind CacheStore, are always removed. The Glide thumbnail file is deleted
 * only once the media reach Constants.THUMB_CACHE_SIZE_DELETION_LIMIT. KeepAll stops Media3 from
 * evicting on its own, so only CacheEvictor removes spans. put() commits each span with a declared
 * length while writing only four bytes, which is how the second test reaches the limit.
 */
package app.video.tabs

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheSpan
import androidx.media3.datasource.cache.SimpleCache
import app.startup.CacheClearModule
import app.startup.Constants
import cache.CacheStore
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unitysdk.data.AppDispatchers
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A media cache that evicts nothing by itself. */
private object KeepAll : androidx.media3.datasource.cache.CacheEvictor {
    override fun requiresCacheSpanTouches() = false
    override fun onCacheInitialized() {}
    override fun onStartFile(cache: Cache, key: String, position: Long, length: Long) {}
    override fun onSpanAdded(cache: Cache, span: CacheSpan) {}
    override fun onSpanRemoved(cache: Cache, span: CacheSpan) {}
    override fun onSpanTouched(cache: Cache, oldSpan: CacheSpan, newSpan: CacheSpan) {}
}

@RunWith(RobolectricTestRunner::class)
class CacheEvictorTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The directory is deleted first, so each test starts with an empty media cache.
     */
    private val media = SimpleCache(
        File(app.cacheDir, "animated_teasers").apply { deleteRecursively() },
        KeepAll, StandaloneDatabaseProvider(app)
    )
    private val store = CacheStore(media)
    // Glide's disk cache of the teaser images.
    private val thumb = File(app.cacheDir, "image_manager_disk_cache/thumb").apply {
        parentFile!!.mkdirs(); writeText("jpg")
    }

    private fun put(key: String, length: Long) {
        // startFile and commitFile take the same length, giving one span at position 0 for the
        // key.
        val file = media.startFile(key, 0, length)
        file.writeBytes(ByteArray(4))
        media.commitFile(file, length)
    }

    /** Runs CacheClearModule.clear() on a background thread, as the app does, and waits for it. */
    private fun clearOnResume() {
        val io = Executors.newSingleThreadExecutor()
        // The dispatcher wraps the single-thread executor, so the work clear() sends to io runs
        // there.
        CacheClearModule(AppDispatchers(io = io.asCoroutineDispatcher()), ApplicationStateManager(), CacheEvictor(app, store), store).clear()
        // An empty task queued after clear's work; get() returns only once that earlier work on
        // the single thread has finished.
        io.submit {}.get()
        io.shutdown()
    }

    @Test
    fun belowTheLimitOnlyTheTeaserMediaGo() {
        put("https://media.test/teaser1.mp4", 1_000)
        // Together, both spans stay below the limit.
        put("https://media.test/teaser2.mp4", 1_000)

        clearOnResume()

        assertEquals(emptySet<String>(), store.keys)
        assertTrue(thumb.exists())
    }

    @Test
    fun atTheLimitTheThumbnailsGoToo() {
        // One span of exactly the limit: reaching it, not only passing it, sends the thumbnails
        // too.
        put("https://media.test/teaser1.mp4", Constants.THUMB_CACHE_SIZE_DELETION_LIMIT)

        clearOnResume()

        assertEquals(emptySet<String>(), store.keys)
        assertFalse(thumb.exists())
    }
}

/*
 * Tests NowTeaserCacheEvictor inside a Media3 SimpleCache on a fresh directory. The tests cover
 * least-recently-used eviction past a byte limit, never keeping the merged teaser URL named in the
 * "video" config, and NowTeaserCacheInitializer.clear emptying both the cache and the directory.
 * Each test sets "video" before building the evictor, because the evictor takes the merged URL
 * from that config.
 */
package ch.valneZa.i20Min.nowPlayer

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.SimpleCache
import ch.valneZa.i20Min.TestConfigValues
import ch.valneZa.i20Min.appinitializers.NowTeaserCacheInitializer
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowTeaserCacheEvictor
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NowTeaserCacheTest {
    private val app = RuntimeEnvironment.getApplication()
    private val config = TestConfigValues(app)
    /**
     * JUnit builds a new instance for each test, so each test starts with the directory deleted.
     */
    private val dir = File(app.cacheDir, "loop_teaser_media").apply { deleteRecursively() }

    private fun SimpleCache.put(key: String, length: Int) {
        // Starts a span for the key at position 0, fills it with zero bytes, and commits it so the
        // cache and the evictor account for it.
        val file = startFile(key, 0, length.toLong())
        file.writeBytes(ByteArray(length))
        commitFile(file, length.toLong())
        Thread.sleep(2) // each span gets its own touch time
    }

    @Test
    fun theLeastRecentlyUsedTeasersMakeRoomForNewOnes() {
        config.set("video", "{}")
        // With a limit of 100 bytes, 40 + 40 = 80 fits, but the third put makes 120. The oldest
        // entry, teaser1, goes, which leaves teaser2 and teaser3 at 80 bytes.
        val cache = SimpleCache(dir, NowTeaserCacheEvictor(config.provider, maxBytes = 100), StandaloneDatabaseProvider(app))

        cache.put("teaser1", 40)
        cache.put("teaser2", 40)
        cache.put("teaser3", 40)

        assertEquals(setOf("teaser2", "teaser3"), cache.keys)
        assertEquals(80L, cache.cacheSpace)
    }

    @Test
    fun theMergedTeaserVideoIsNeverKept() {
        val merged = "https://media.test/now/merged.mp4"
        config.set("video", """{"nowTeaserMergedVideoURL":"$merged"}""")
        val cache = SimpleCache(dir, NowTeaserCacheEvictor(config.provider), StandaloneDatabaseProvider(app))

        cache.put("https://media.test/now/teaser.mp4", 10)
        // The merged URL is removed right after it is committed, while the other teaser stays.
        cache.put(merged, 10)

        assertEquals(setOf("https://media.test/now/teaser.mp4"), cache.keys)
    }

    @Test
    fun clearingEmptiesTheTeaserCache() {
        config.set("video", "{}")
        val evictor = NowTeaserCacheEvictor(config.provider)
        val cache = SimpleCache(dir, evictor, StandaloneDatabaseProvider(app))
        cache.put("teaser1", 10)
        cache.put("teaser2", 10)

        // The io dispatcher is Unconfined, so any work clear dispatches to it starts in place,
        // before the asserts run.
        NowTeaserCacheInitializer(AppDispatchers(io = Dispatchers.Unconfined), ApplicationStateManager(), evictor, cache).clear()

        assertEquals(emptySet<String>(), cache.keys)
        // The files on disk are gone too, not only the cache's index of keys.
        assertEquals(0, dir.listFiles()!!.size)
    }
}

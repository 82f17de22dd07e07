/*
 * Checks the SupportedViewTypes cache that a BackgroundPrefetcher fills with view holders before
 * they are asked for. prefetch registers the pool types, then shuts down and awaits the
 * prefetcher's executor, so all background creation has finished before a test takes holders. Each
 * getViewHolderForType call takes one holder out of a type's pool and returns null once the pool
 * is empty. The cache outlives a test, so clear empties it after each one.
 */
package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recycler.pool.PoolViewType
import app.recycler.pool.SupportedViewTypes
import app.recycler.pool.ViewHolderFactory
import app.recycler.prefetch.BackgroundPrefetcher
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecyclerPoolTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Makes a holder for every type but TYPE_NONE, as the feed's factory does for unknown types. */
    private val factory = object : ViewHolderFactory {
        // Returning null for TYPE_NONE leaves that type's pool empty, whatever pool size it is
        // given.
        override fun createVhForTypeInBackground(type: Int): RecyclerView.ViewHolder? =
            if (type == TYPE_NONE) null else object : RecyclerView.ViewHolder(View(context)) {}
    }

    /**
     * SupportedViewTypes keeps its holders between tests, so each test starts from an empty cache
     * only because this runs after every test.
     */
    @After
    fun clear() = SupportedViewTypes.clearCache()

    private fun prefetch(vararg types: PoolViewType) {
        val prefetcher = BackgroundPrefetcher()
        SupportedViewTypes.initialize(types.toList(), prefetcher, factory, ReentrantLock())
        // shutdown lets the queued creation tasks finish but accepts no new ones. awaitTermination
        // then blocks for up to five seconds, so the reads that follow see filled pools.
        prefetcher.executor.shutdown()
        prefetcher.executor.awaitTermination(5, TimeUnit.SECONDS)
    }

    @Test
    fun preparesAsManyHoldersAsThePoolSizeOfEachType() {
        // The second number is the pool size: ten article holders and two section holders.
        prefetch(PoolViewType(TYPE_ARTICLE, 10), PoolViewType(TYPE_SECTION, 2))

        repeat(10) {
            val holder = SupportedViewTypes.getViewHolderForType(TYPE_ARTICLE, false)
            assertNotNull(holder)
            // A holder comes back tagged with the view type it was prefetched for.
            assertEquals(TYPE_ARTICLE, holder!!.itemViewType)
        }
        // The eleventh request finds the article pool spent, while the section pool still holds
        // both of its holders.
        assertNull(SupportedViewTypes.getViewHolderForType(TYPE_ARTICLE, false))
        assertNotNull(SupportedViewTypes.getViewHolderForType(TYPE_SECTION, false))
        assertNotNull(SupportedViewTypes.getViewHolderForType(TYPE_SECTION, false))
        assertNull(SupportedViewTypes.getViewHolderForType(TYPE_SECTION, false))
    }

    @Test
    fun aTypeWithoutHolderAndAClearedTypeGiveNone() {
        prefetch(PoolViewType(TYPE_NONE, 3), PoolViewType(TYPE_ARTICLE, 1))
        assertNull(SupportedViewTypes.getViewHolderForType(TYPE_NONE, false))

        // clearCacheForId drops only the article pool. That pool was filled with one holder, so
        // the null that follows comes from the clearing.
        SupportedViewTypes.clearCacheForId(TYPE_ARTICLE)
        assertNull(SupportedViewTypes.getViewHolderForType(TYPE_ARTICLE, false))
    }

    private companion object {
        const val TYPE_ARTICLE = 1
        const val TYPE_SECTION = 2
        const val TYPE_NONE = 3
    }
}

/*
 * Runs Room DAOs and repositories against a fresh in-memory UnityDatabase for each test. It covers
 * chunked cache storage, per-category community counts, the order and deletion of content ratings,
 * and the story status LiveData that DBLiveDataUtils builds from three repositories. The last test
 * observes that LiveData on the main looper and polls until a value arrives.
 */
package ch.valneza.unitysdk.data.local.db

import androidx.room.Room
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.ClientData
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingHeaderProvider
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class UnityDatabaseTest {

    private lateinit var db: UnityDatabase

    @Before
    fun setUp() {
        // A new database for each test, so no rows carry over; tearDown closes it.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UnityDatabase::class.java).build()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun cachedValuesComeBackWholeAlsoWhenSplitIntoChunks() = runBlocking {
        val cache = CacheDaoWrapper(db.cacheDao(), ObjectToStringConverter(Gson()))
        // One CHUNK_SIZE block plus "tail" overflows by four characters, so it is stored as 2
        // chunks and read back joined.
        val long = "x".repeat(CacheDaoWrapper.CHUNK_SIZE) + "tail"
        cache.save("feed", long)
        assertEquals(2, db.cacheDao().getChunks("feed").size)
        assertEquals(long, cache.get("feed"))

        // A short value replaces the long one and leaves 0 chunks, so saving also clears the old
        // chunks.
        cache.save("feed", "short")
        assertEquals("short", cache.get("feed"))
        assertEquals(0, db.cacheDao().getChunks("feed").size)

        cache.delete("feed")
        assertNull(cache.get("feed"))
    }

    /**
     * Community counts are strings; each item has 2 comments and 3 ratings, and only shares
     * differs.
     */
    private fun item(id: String, shares: String) =
        ArticleItem(id = id, clientdata = ClientData(CommunityData(shares = shares, comments = "2", contentRatings = "3")))

    @Test
    fun aCategorysCountsAreReplacedAndSharesCounted() = runBlocking {
        // coroutineScope waits for any work the repository starts on this scope, so the checks
        // after it see the finished writes.
        coroutineScope {
            val repository = CommunityRepository(db.communityDao(), db, this)
            repository.saveCommunitiesFromArticles("front", listOf(item("a", "1"), item("b", "5")))
            // The second save for "front" replaces its list, so "b" drops out and "a" now has 7
            // shares.
            repository.saveCommunitiesFromArticles("front", listOf(item("a", "7")))
            assertEquals(listOf("a"), db.communityDao().getList("front").map { it.articleId })
            assertEquals("7", repository.getItemFlow("a").first()?.shares)
            // The share action raises the count from 7 to 8, which is checked once the scope has
            // finished.
            repository.onShareAction("a")
        }
        assertEquals("8", db.communityDao().get("a")?.shares)
        assertEquals("front", db.communityDao().get("a")?.categoryId)
    }

    @Test
    fun ratingsAreKeptPerContentInDateOrder() = runBlocking {
        val dao = db.articleRatingDao()
        // Rows are listed oldest first: r1 (1 000 ms) comes before r2 (2 000 ms), and r1 is the
        // oldest entry.
        dao.insert(ContentRatingDTO("story", "r2", "q", hasVoted = false, creationDate = Date(2_000)))
        dao.insert(ContentRatingDTO("story", "r1", "q", hasVoted = true, creationDate = Date(1_000)))
        dao.insert(ContentRatingDTO("other", "r3", "q", hasVoted = true))
        assertEquals(listOf("r1", "r2"), dao.getListFlow("story").first().map { it.ratingId })
        assertEquals(Date(1_000), dao.getOldestEntry()?.creationDate)
        // Deleting r1 leaves r2 and r3, so 2 rows.
        dao.delete(dao.get("r1")!!)
        assertEquals(2, dao.getRowCount())
        // Deleting by metadata id removes every "story" row, so a query over both ids returns only
        // r3.
        dao.deleteByMetaDataId("story")
        assertEquals(listOf("r3"), dao.getListFlow(listOf("story", "other")).first().map { it.ratingId })
    }

    @Test
    fun aStorysStatusCountsTheUsersOwnLike() {
        runBlocking {
            // The stored rating count is "0", one rating is voted, and there is one share row but
            // no comment row.
            db.communityDao().insert(CommunityDataDTO("a", "front", shares = "4", comments = "2", contentRatings = "0"))
            db.articleRatingDao().insert(ContentRatingDTO("a", "r1", "q", hasVoted = true))
            db.articleShareDao().insert(ch.valneza.unitysdk.data.local.db.model.ArticleShare("a", 1L))
        }
        val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        // The rating repository needs a service, and Retrofit needs a base URL to build one.
        val utils = DBLiveDataUtils(
            CommunityRepository(db.communityDao(), db, kotlinx.coroutines.GlobalScope),
            ArticleActivityRepository(db.articleStateDao(), db.articleShareDao(), db.articleCommentDao(), dispatchers),
            ContentRatingRepository(
                retrofit2.Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
                    .create(ch.valneza.unitysdk.data.remote.ContentRatingService::class.java),
                db.articleRatingDao(), ContentRatingHeaderProvider(), dispatchers
            )
        )
        var status: StoryCommunityStatus? = null
        utils.getCommunityWithContentRating("a").observeForever { status = it }
        // Room runs LiveData queries on background threads and posts the results to the main
        // looper, so this idles the looper and sleeps 10 ms, up to 200 times, until a value
        // arrives.
        repeat(200) {
            if (status != null) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val seen = status!!
        // The voted rating sets isLiked and the share row sets isShared, while there is no comment
        // row; the rating count reads "1" against the stored "0" because the user's own vote is
        // counted, and shares stay at "4".
        assertTrue(seen.isLiked)
        assertTrue(seen.isShared)
        assertFalse(seen.isCommented)
        assertEquals("1", seen.communityData.contentRatings)
        assertEquals("4", seen.communityData.shares)
    }
}

/*
 * Builds ArticleRepositoryBundle over an in-memory UnityDatabase and checks its community counts
 * and status. getCommunityFlow gives the feed's CommunityData until the database holds counts for
 * the article, and the stored counts after that. After setArticleId, the status LiveData turns
 * shared once the user's share is recorded, and communityParams keeps the feed values passed in.
 * Community saves run in an IO scope under a SupervisorJob that the test joins, and LiveData
 * values are delivered by idling Robolectric's main looper.
 */
package app.articles2

import androidx.room.Room
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.remote.ContentRatingService
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingHeaderProvider
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ArticleRepositoryBundleTest {
    /**
     * Separate single-thread executors keep Room's work off the test thread while still running
     * queries one at a time.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UnityDatabase::class.java)
        .setQueryExecutor(Executors.newSingleThreadExecutor())
        .setTransactionExecutor(Executors.newSingleThreadExecutor())
        .build()
    /**
     * Parent job of the community repository's scope, so the test can join whatever saves were
     * launched in it.
     */
    private val job = SupervisorJob()
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    // No request is made: the bundle reads the ratings the database holds.
    private val service = Retrofit.Builder().baseUrl("http://localhost/").build().create(ContentRatingService::class.java)
    private val activity = ArticleActivityRepository(db.articleStateDao(), db.articleShareDao(), db.articleCommentDao(), dispatchers)
    private val community = CommunityRepository(db.communityDao(), db, CoroutineScope(Dispatchers.IO + job))
    private val bundle = ArticleRepositoryBundle(
        community, ContentRatingRepository(service, db.articleRatingDao(), ContentRatingHeaderProvider(), dispatchers), activity
    )

    @After
    fun tearDown() = db.close()

    @Test
    fun aStorysCountsComeFromTheFeedUntilTheDatabaseHoldsThemAndItsStatusFollowsTheUsersShare() = runBlocking {
        val fromFeed = CommunityData(shares = "2", comments = "5", contentRatings = "1")
        // Nothing is stored for "a1" yet, so the flow's first value equals the feed data passed
        // in.
        assertEquals(fromFeed, bundle.getCommunityFlow("a1", fromFeed).first())

        community.saveCommunityForArticle("a1", CommunityData(shares = "3", comments = "6", contentRatings = "0"))
        // Joins the job's current children so the save has finished before the counts are read
        // back.
        job.children.toList().forEach { it.join() }
        // The same feed data is passed again, but the flow must now give the stored counts.
        val stored = bundle.getCommunityFlow("a1", fromFeed).first()!!
        assertEquals(listOf("3", "6", "0"), listOf(stored.shares, stored.comments, stored.contentRatings))

        bundle.setArticleId("a1", fromFeed)
        val status = bundle.getCommunityStatus()
        // An active observer keeps the LiveData updating, which it does not do without one.
        status.observeForever { }
        activity.onShare("a1")
        // Tries up to 50 times, 20 ms apart, idling the main looper each time so posted values are
        // delivered. Once shared is seen, the flag stops further tries, since repeat cannot break
        // early.
        var shared = false
        repeat(50) {
            if (!shared) {
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
                shared = status.value?.isShared == true
            }
        }
        assertTrue(shared)
        // The feed data given to setArticleId stays the bundle's params; the stored counts do not
        // replace it.
        assertEquals(fromFeed, bundle.communityParams)
    }
}

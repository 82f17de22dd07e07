/*
 * Checks TeasersUseCase.fromCategory against ContentBackend behind a StandInServer. The database,
 * config, article use case and converter come from ArticleUseCaseFixture, with the default feed
 * endpoint on that server. A category gives the ten teasers of its first page. fromCache answers
 * from the stored page without a request, while a call without it asks again, as a counting
 * wrapper around the back end shows. No category, or a category with only a name, gives null.
 */
package app.articles2

import android.app.Application
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import kotlinx.coroutines.Dispatchers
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
import app.articles2.TeasersUseCase
import okhttp3.mockwebserver.RecordedRequest
import standin.Backend
import standin.ContentBackend
import standin.StandInServer
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCaseFixture

@RunWith(RobolectricTestRunner::class)
class TeasersUseCaseTest {
    /** The content back end, counting the feed pages it was asked for. */
    private val content = object : Backend {
        val backend = ContentBackend()
        var feedCalls = 0
        override fun answer(request: RecordedRequest) = backend.answer(request)?.also {
            if (request.path.orEmpty().startsWith("/content/feed/")) feedCalls++
        }
    }
    private val server = StandInServer(listOf(content)).start()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private lateinit var db: UnityDatabase
    private lateinit var teasers: TeasersUseCase

    @Before
    fun setUp() {
        // Pointing the prod default endpoint at the server's /content/feed/ path sends category
        // feeds there, where the counter sees them.
        val fixture = ArticleUseCaseFixture(app, server, dispatchers, mapOf("apiEndpoints" to """{"prod":{"default":"${server.url("/content/feed/")}"}}"""))
        val config = fixture.config
        val useCase = fixture.useCase
        db = fixture.db
        val converter = fixture.converter
        val device = DeviceConfiguration(app)
        // The same DeviceConfiguration fills both of the constructor's device arguments.
        teasers = TeasersUseCase(
            config, useCase, device,
            ArticleActivityRepository(db.articleStateDao(), db.articleShareDao(), db.articleCommentDao(), dispatchers),
            device, InMemoryArticleDetailsStorage(), db.articleDetailDao(), converter
        )
    }

    @After
    fun tearDown() {
        db.close()
        server.close()
    }

    @Test
    fun aCategoryGivesTheTeasersOfItsFirstPageOnceLoaded() = runBlocking {
        // No feed URL of its own: the default endpoint followed by the id.
        val loaded = teasers.fromCategory(CategoryItem(categoryId = "1"), fromSection = false, fromCache = false).first()
        // The back end's first page holds ten stories, and the first is titled "Front story 1".
        assertEquals(10, loaded!!.size)
        assertEquals("Front story 1", (loaded.first() as ArticleTeaser).title)
    }

    @Test
    fun fromCacheAnswersWithTheStoredPageWithoutAskingAgain() = runBlocking {
        val category = CategoryItem(categoryId = "1")
        teasers.fromCategory(category, fromSection = false, fromCache = false).first()
        // The count goes to one after the first load, stays one after the cached read, and becomes
        // two after the next load without the cache.
        assertEquals(1, content.feedCalls)
        val cached = teasers.fromCategory(category, fromSection = false, fromCache = true).first()
        assertEquals(1, content.feedCalls)
        assertEquals(10, cached!!.size)
        teasers.fromCategory(category, fromSection = false, fromCache = false).first()
        assertEquals(2, content.feedCalls)
    }

    @Test
    fun noCategoryOrNoFeedGivesNull() = runBlocking {
        // The flow's first value is null in both cases, not an empty list.
        assertNull(teasers.fromCategory(null).first())
        assertNull(teasers.fromCategory(CategoryItem(name = "no feed")).first())
    }
}

/*
 * Drives ArticleLoadingController against the content back end served by the local server, through
 * the article stack that ArticleUseCaseFixture builds. Each test sets a category item first, reads
 * the current loading parameters from the controller's flow, and passes them to loadArticles,
 * taking the last emitted Resource as the settled result. The server starts when the test instance
 * is built, and tearDown closes it together with the fixture's database.
 */
package ch.valneza.unity.ui.feature.articles.domain

import android.app.Application
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ContentBackend
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ArticleLoadingControllerTest {
    /**
     * Started at construction so its URL is known when setUp builds the endpoint config from it.
     */
    private val server = StandInServer(listOf(ContentBackend())).start()
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * With Unconfined in all three slots, repository and database work runs on the calling thread,
     * so runBlocking sees every emission without a test scheduler.
     */
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private lateinit var db: UnityDatabase
    private lateinit var controller: ArticleLoadingController

    @Before
    fun setUp() {
        // The apiEndpoints remote default points the prod default endpoint at the server's feed
        // path, the same path the fixture passes to testDataConfig.
        val fixture = ArticleUseCaseFixture(app, server, dispatchers, mapOf("apiEndpoints" to """{"prod":{"default":"${server.url("/content/feed/")}"}}"""))
        db = fixture.db
        controller = ArticleLoadingController(PaginationTransformer(), fixture.useCase, fixture.config, DeviceConfiguration(app))
    }

    @After
    fun tearDown() {
        db.close()
        server.close()
    }

    @Test
    fun categoryFeedLoadsPageByPageFromTheContentBackEnd() = runBlocking {
        controller.setCategoryItem(CategoryItem(categoryId = "1", fullUrlPath = "/front"))
        val first = controller.loadingParameters.first()
        val firstPage = controller.loadArticles(first).last()
        assertEquals(Resource.Status.SUCCESS, firstPage.status)
        assertEquals(10, firstPage.data!!.size)
        assertEquals("Front story 1", (firstPage.data!!.first() as ArticleTeaser).title)

        // Paging changes the loading parameters, so they are read again; the second load returns
        // both pages in one list (more than 10), and the distinct check shows that no teaser
        // repeats across the page boundary.
        controller.loadNextPageIfNeeded()
        val next = controller.loadingParameters.first()
        assertTrue(next.isNextPageAvailable)
        val bothPages = controller.loadArticles(next).last().data!!
        assertTrue(bothPages.size > 10)
        val ids = bothPages.filterIsInstance<ArticleTeaser>().map { it.id }
        assertEquals(ids.distinct(), ids)
    }

    @Test
    fun offlineWithoutAStoredPageIsAnError() = runBlocking {
        controller.setCategoryItem(CategoryItem(categoryId = "1"))
        // Copying with onlineMode = false takes the offline path; the database is new, so there is
        // no stored page, and the result is ERROR with an empty list rather than null data.
        val offline = controller.loadingParameters.first().copy(onlineMode = false)
        val result = controller.loadArticles(offline).last()
        assertEquals(Resource.Status.ERROR, result.status)
        assertTrue(result.data!!.isEmpty())
    }

    @Test
    fun aCategoryWithoutIdOrFeedPublishesNothing() {
        controller.setCategoryItem(CategoryItem(name = "no feed"))
        // The category has only a name, so there is nothing to reload and the call reports false.
        assertFalse(controller.reloadFeedIfNeed(true))
    }
}

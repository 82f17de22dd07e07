package ch.valneZa.i20Min.nowPlayer.domain.usecase

import androidx.room.Room
import ch.valneZa.i20Min.nowPlayer.data.local.db.data.NowDataBase
import ch.valneZa.i20Min.nowPlayer.data.local.repository.NowCommunityRepository
import ch.valneZa.i20Min.nowPlayer.domain.model.NewPageFeedItem
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCaseFixture
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.Backend
import standin.ContentBackend
import standin.StandInServer
import standin.StoryBackend

/**
 * The Now feed passes the loading state on and then maps the feed that the content back end served:
 * a page for each teaser with full content, from its story that came along with the feed.
 */
@RunWith(RobolectricTestRunner::class)
class NewPlayerFeedUseCaseTest {
    private val server = StandInServer(listOf(PaidFeed, ContentBackend(), StoryBackend())).start()
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    @After
    fun stopServer() = server.close()

    @Test
    fun theLoadedFeedFollowsTheLoadingState() = runBlocking {
        val useCase = useCase()
        val feed = server.url("/content/feed/41")

        val states = useCase.getFeed(ArticlesLoadingParameters(feed, categoryId = "41"), feed).toList()

        assertEquals(listOf(Resource.Status.LOADING, Resource.Status.SUCCESS), states.map { it.status })
        val pages = states.last().data.orEmpty().filterIsInstance<NewPageFeedItem>()
        assertEquals(listOf("410001", "410002", "410003"), pages.map { it.id })
        assertEquals("https://video.example/now/410001.m3u8", pages.first().fullVideoUrl)
    }

    /** A paid teaser whose story is stored only by the time of the second look still gives a paid page. */
    @Test
    fun aPaidTeaserFilledOnTheSecondLookStaysPaid() = runBlocking {
        // The first look finds no story yet, as when it is still being saved.
        val useCase = useCase { stored -> object : ArticleDetailDao() {
            private var looked = false
            override suspend fun getById(storyId: String): ArticleDetail? = if (looked) stored.getById(storyId) else null.also { looked = true }
            override suspend fun deleteAll() = stored.deleteAll()
            override suspend fun insert(item: ArticleDetail) = stored.insert(item)
            override suspend fun insert(items: List<ArticleDetail>) = stored.insert(items)
            override suspend fun update(item: ArticleDetail) = stored.update(item)
        } }
        val feed = server.url("/paid/feed")

        val pages = useCase.getFeed(ArticlesLoadingParameters(feed, categoryId = "41"), feed).toList()
            .last().data.orEmpty().filterIsInstance<NewPageFeedItem>()

        assertEquals(listOf("410001"), pages.map { it.id })
        assertTrue(pages.single().isPaid)
    }

    /** The use case over the stand-in's content feed, reading stored stories through [stories] (the fixture's by default). */
    private fun useCase(stories: (ArticleDetailDao) -> ArticleDetailDao = { it }): NewPlayerFeedUseCase {
        val app = RuntimeEnvironment.getApplication()
        val fixture = ArticleUseCaseFixture(app, server, dispatchers,
            mapOf("apiEndpoints" to """{"prod":{"default":"${server.url("/content/feed/")}"}}"""))
        val nowDb = Room.inMemoryDatabaseBuilder(app, NowDataBase::class.java).allowMainThreadQueries().build()
        val community = NowCommunityUseCase(NowCommunityRepository(nowDb.communityDao(), nowDb, CoroutineScope(Dispatchers.Unconfined)))
        return NewPlayerFeedUseCase(stories(fixture.db.articleDetailDao()), fixture.useCase, fixture.config, community)
    }

    /** Serves a feed of one paid teaser, story 410001. */
    private object PaidFeed : Backend {
        override fun answer(request: RecordedRequest): MockResponse? =
            if (request.requestUrl?.encodedPath != "/paid/feed") null
            else StandInServer.json("""{"items":[{"id":"410001","hasFullContent":true,"type":"article","cellType":"big",""" +
                """"content":{"title":"Highlight video 1","url":"/story/410001","styles":{"name":"Paid"}}}],"totalCount":1}""")
    }
}

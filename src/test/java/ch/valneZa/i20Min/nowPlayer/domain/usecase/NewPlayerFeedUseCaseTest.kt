package ch.valneZa.i20Min.nowPlayer.domain.usecase

import androidx.room.Room
import ch.valneZa.i20Min.nowPlayer.data.local.db.data.NowDataBase
import ch.valneZa.i20Min.nowPlayer.data.local.repository.NowCommunityRepository
import ch.valneZa.i20Min.nowPlayer.domain.model.NewPageFeedItem
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCaseFixture
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ContentBackend
import standin.StandInServer
import standin.StoryBackend

/**
 * The Now feed passes the loading state on and then maps the feed that the content back end served:
 * a page for each teaser with full content, from its story that came along with the feed.
 */
@RunWith(RobolectricTestRunner::class)
class NewPlayerFeedUseCaseTest {
    private val server = StandInServer(listOf(ContentBackend(), StoryBackend())).start()
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    @After
    fun stopServer() = server.close()

    @Test
    fun theLoadedFeedFollowsTheLoadingState() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val fixture = ArticleUseCaseFixture(app, server, dispatchers,
            mapOf("apiEndpoints" to """{"prod":{"default":"${server.url("/content/feed/")}"}}"""))
        val nowDb = Room.inMemoryDatabaseBuilder(app, NowDataBase::class.java).allowMainThreadQueries().build()
        val community = NowCommunityUseCase(NowCommunityRepository(nowDb.communityDao(), nowDb, CoroutineScope(Dispatchers.Unconfined)))
        val useCase = NewPlayerFeedUseCase(fixture.db.articleDetailDao(), fixture.useCase, fixture.config, community)
        val feed = server.url("/content/feed/41")

        val states = useCase.getFeed(ArticlesLoadingParameters(feed, categoryId = "41"), feed).toList()

        assertEquals(listOf(Resource.Status.LOADING, Resource.Status.SUCCESS), states.map { it.status })
        val pages = states.last().data.orEmpty().filterIsInstance<NewPageFeedItem>()
        assertEquals(listOf("410001", "410002", "410003"), pages.map { it.id })
        assertEquals("https://video.example/now/410001.m3u8", pages.first().fullVideoUrl)
    }
}

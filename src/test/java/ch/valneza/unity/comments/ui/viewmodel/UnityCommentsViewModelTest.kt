/*
 * Checks that UnityCommentsViewModel loads the first page of a story's comments from the local
 * comments server and reports how many it holds. viewModel() wires the real use case, repositories
 * and endpoint config to that server, with a likes DAO that stores nothing. The test observes
 * comments before it sets the article and starts the initial load. It then polls the main looper
 * until a non-empty PagedList arrives.
 */
package ch.valneza.unity.comments.ui.viewmodel

import android.app.Application
import android.os.Looper
import androidx.paging.PagedList
import ch.valneZa.i20Min.testDataConfig
import ch.valneZa.i20Min.testUnityConfig
import ch.valneza.unity.comments.data.model.CommentModel
import ch.valneza.unity.comments.data.remote.CommentsService
import ch.valneza.unity.comments.data.remote.CommentsServiceHeaderProvider
import ch.valneza.unity.comments.data.repository.CommentsCommunityRepository
import ch.valneza.unity.comments.data.repository.StoryCommentsRepository
import ch.valneza.unity.comments.data.usecase.CommentsUseCase
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao
import ch.valneza.unitysdk.data.local.db.model.CommentLike
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository
import ch.valneza.unitystory.misc.util.NanoIDUtils
import ch.valneza.unitystory.misc.util.UnityStoryPreferenceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.CommentsBackend
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class UnityCommentsViewModelTest {
    /**
     * Started for each test instance and closed in tearDown.
     */
    private val server = StandInServer(listOf(CommentsBackend())).start()
    private val app: Application = RuntimeEnvironment.getApplication()

    private val dataConfig = testDataConfig(6, server.url("/"), ApiEndpoints(default = server.url("/")))

    /**
     * Returns no stored like for any comment and discards writes, so no local state feeds into the
     * loaded comments.
     */
    private val noLikes = object : CommentLikesDao() {
        override suspend fun get(articleId: String, commentId: String): CommentLike? = null
        override suspend fun insert(item: CommentLike) = Unit
        override suspend fun insert(items: List<CommentLike>) = Unit
        override suspend fun update(item: CommentLike) = Unit
    }

    @After
    fun tearDown() = server.close()

    private fun viewModel(): UnityCommentsViewModel {
        // The apiEndpoints entry sends the prod default endpoint to the server as well, so the
        // remote config and dataConfig agree on one base URL.
        val fbConfig = testUnityConfig(app, dataConfig, mapOf("apiEndpoints" to """{"prod":{"default":"${server.url("/")}"}}"""))
        val service = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(CommentsService::class.java)
        // The same local repository instance goes both to the view model and into
        // CommentsCommunityRepository.
        val localRepository = CommentsCommunityLocalRepository(noLikes)
        return UnityCommentsViewModel(
            app,
            CommentsUseCase(StoryCommentsRepository(AppDispatchers(), service, CommentsServiceHeaderProvider(dataConfig)), fbConfig),
            localRepository,
            NanoIDUtils(UnityStoryPreferenceUtils(app)),
            EndpointConfigUtils(fbConfig, dataConfig),
            CommentsCommunityRepository(localRepository)
        )
    }

    @Test
    fun storyCommentsAreListedUnderTheArticle() {
        val viewModel = viewModel()
        var list: PagedList<CommentModel>? = null
        // Observed first, so the list emitted by the load below is caught.
        viewModel.comments.observeForever { list = it }
        viewModel.setArticleId("500001")
        // Both calls get the same id, and the load starts only after the article id is set.
        viewModel.initialLoadingOfStoryComments("500001")

        // Idles the main looper every 10 ms until a non-empty list arrives, and fails after 5
        // seconds.
        val end = System.currentTimeMillis() + 5_000
        while (list.isNullOrEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Only UserComment entries are kept; any other CommentModel kinds in the list are skipped.
        val ids = list!!.filterIsInstance<CommentModel.UserComment>().map { it.id }
        // The first page must hold c1 to c10, in that order.
        assertEquals("the first page: ten first-level comments", (1..10).map { "c$it" }, ids)
        // Expects 10, the number of comments loaded, which here equals the first page.
        assertEquals(10, viewModel.commentsCount())
    }
}

/*
 * Builds a story's comment list from the local comments server and checks how StoryCommentsAdapter
 * renders it and wires its clicks. The test first loads a PagedList through CommentsUseCase and
 * StoryCommentsRepository over a Retrofit CommentsService. It waits on the main looper until the
 * first page arrives, and only then builds the adapter, so submitList receives a filled list. Each
 * callback given to the adapter records into a local list, so the assertions can see which tap
 * reached which callback. The RecyclerView is measured and laid out by hand at a fixed size, and
 * the lookups that follow rely on the header, a comment and an ad place all being bound as
 * children.
 */
package ch.valneza.unity.comments.ui.adapter

import androidx.activity.ComponentActivity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.paging.PagedList
import androidx.room.Room
import ch.valneZa.i20Min.testDataConfig
import ch.valneZa.i20Min.testUnityConfig
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.base.ui.DefaultArticleType
import ch.valneZa.i20Min.base.ui.TabStyle
import ch.valneza.unity.comments.R
import ch.valneza.unity.comments.data.local.CommentsPreferences
import ch.valneza.unity.comments.data.model.CommentModel
import ch.valneza.unity.comments.data.model.CommentsCase
import ch.valneza.unity.comments.data.model.UnityComments
import ch.valneza.unity.comments.data.remote.CommentsService
import ch.valneza.unity.comments.data.remote.CommentsServiceHeaderProvider
import ch.valneza.unity.comments.data.repository.StoryCommentsRepository
import ch.valneza.unity.comments.data.repository.UnityCommentsRepository
import ch.valneza.unity.comments.data.usecase.CommentsUseCase
import ch.valneza.unity.comments.domain.tda.CommentsTDATrackingManager
import ch.valneza.unity.comments.model.NewCommentModel
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import com.google.gson.Gson
import gamification.GamificationTracker
import kotlinx.coroutines.CoroutineScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ch.valneza.unity.ui.feature.ads.AdsTestApplication
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.CommentsBackend
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = AdsTestApplication::class)
class StoryCommentsAdapterTest {
    /**
     * Started when the class is built, so each test instance gets its own server; tearDown closes
     * it.
     */
    private val server = StandInServer(listOf(CommentsBackend())).start()
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Points the data config and its default API endpoint at the server root, so the service, the
     * header provider and the config all reach the same server.
     */
    private val dataConfig = testDataConfig(6, server.url("/"), ApiEndpoints(default = server.url("/")))

    /**
     * A GamificationTracker whose onPostComment returns false and whose other members do nothing,
     * which keeps gamification out of what the adapter test observes.
     */
    private val noGamification = object : GamificationTracker {
        override fun hide() = Unit
        override fun onLogin() = Unit
        override fun onLogout() = Unit
        override fun onPostComment(tabStyle: TabStyle, coroutineScope: CoroutineScope) = false
        override fun onPlayVideo(coroutineScope: CoroutineScope) = Unit
        override fun onRate(viewBtn: View, tabStyle: TabStyle, coroutineScope: CoroutineScope) = Unit
        override fun onReadArticle(startTime: Long, tabStyle: TabStyle, coroutineScope: CoroutineScope) = Unit
        override fun startScoreTrackingIfNeed() = Unit
    }

    /**
     * Nullable because the database is built only inside the test; tearDown's safe call skips
     * closing it when a test failed before building it.
     */
    private var db: UnityDatabase? = null

    @After
    fun tearDown() {
        db?.close()
        server.close()
    }

    /**
     * Polls done every 10 ms and idles the main looper between checks so that posted LiveData
     * updates get delivered, failing with "timed out" after 5 seconds. The check runs before the
     * first idle, so a condition that is already true returns at once.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aStorysCommentsShowUnderTheirCountAndTheNewCommentEntry() {
        val converter = ObjectToStringConverter(Gson())
        val fbConfig = testUnityConfig(app, dataConfig, mapOf("apiEndpoints" to """{"prod":{"default":"${server.url("/")}"}}"""))
        val service = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(CommentsService::class.java)
        val headers = CommentsServiceHeaderProvider(dataConfig)
        // Requests story 500001 in the ALL_STORY case; the listing's pagedList is LiveData that
        // fills only after the server answers.
        val listing = CommentsUseCase(StoryCommentsRepository(AppDispatchers(), service, headers), fbConfig)
            .getStoryComments("500001", null, 10, CommentsCase.ALL_STORY, null)
        var list: PagedList<CommentModel>? = null
        // observeForever needs no lifecycle owner, and the latest emitted list is kept in list for
        // the adapter.
        listing.pagedList.observeForever { list = it }
        waitFor { !list.isNullOrEmpty() }

        // In-memory Room database; allowMainThreadQueries lets DAO calls made on the test's main
        // thread run instead of throwing. It backs the ArticleActivityRepository passed to the
        // adapter.
        db = Room.inMemoryDatabaseBuilder(app, UnityDatabase::class.java).allowMainThreadQueries().build()
        // Collects each NewCommentModel handed to sendComplaintCommentCallback; the header tap
        // below is expected to land here.
        val newComments = mutableListOf<NewCommentModel>()
        // Collects each comment passed to showCommentReactionsCallback by a reactions tap.
        val reacted = mutableListOf<UnityComments.UnityComment>()
        val adapter = StoryCommentsAdapter(
            openStoryCommentsCallback = {},
            sendComplaintCommentCallback = { newComments += it },
            openCommentingRulesCallback = {},
            showCommentReactionsCallback = { reacted += it },
            getStoryIdCallback = { "500001" },
            isVideoItem = false,
            commentsTDATrackingManager = CommentsTDATrackingManager(UnityBrivetroManager()),
            commentValidateRepository = UnityCommentsRepository(service, dataConfig, fbConfig, converter, headers),
            preferences = CommentsPreferences(app),
            trackingManager = UnityTrackingManager(),
            adStateManager = AdStateManager(),
            gamification = noGamification,
            tabStyle = DefaultArticleType,
            articleActivityRepository = ArticleActivityRepository(db!!.articleStateDao(), db!!.articleShareDao(), db!!.articleCommentDao(), AppDispatchers()),
        )
        // setup() drives the activity through create, start and resume, so it can host the
        // RecyclerView as its content.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val recycler = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(recycler)
        // Submitted after the adapter is attached, using the list already loaded above.
        adapter.submitList(list)
        // An explicit measure and layout at 1080 by 4000 pixels binds rows without waiting for a
        // frame; the tall height is what the lookups below rely on to find the header, a comment
        // and an ad place among the children.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)

        // The header row is expected at position 0, ahead of any comment.
        val header = recycler.getChildAt(0)
        // Expects the header to show the total taken from the server's data, 30 comments.
        assertEquals("30 comments", header.requireViewById<TextView>(R.id.iunc_count_text_view).text.toString())
        header.requireViewById<TextView>(R.id.iunc_new_comment_text_view).performClick()
        // Tapping the new-comment entry is expected to pass exactly one NewCommentModel, built
        // from the id that getStoryIdCallback returns, to sendComplaintCommentCallback.
        assertEquals(listOf(NewCommentModel("500001")), newComments)

        // Searches from index 1 on, past the header, for the first row whose view type is the
        // comment layout; the view types here are layout resource ids.
        val firstComment = (1 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { recycler.getChildViewHolder(it).itemViewType == R.layout.item_unity_comment }
        // The first comment row is expected to carry the first comment from the server.
        assertEquals("Comment number 1", firstComment.requireViewById<TextView>(R.id.iuc_body_text_view).text.toString())
        firstComment.requireViewById<TextView>(R.id.iuc_reactions_text_view).performClick()
        // The reactions tap hands the bound comment, c1, to showCommentReactionsCallback.
        assertEquals(listOf("c1"), reacted.map { it.id })

        // An ad place between the comments holds its own ad holder, which asks for the place's ad.
        val adPlace = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { recycler.getChildViewHolder(it).itemViewType == R.layout.item_unity_comment_ad_container }
        // The child count is read right after layout, with nothing waited for, so the single child
        // must already be in place once the holder is bound.
        assertEquals(1, adPlace.requireViewById<UnityWaterfallAdView>(R.id.iucaWaterfallAdView).childCount)
    }
}

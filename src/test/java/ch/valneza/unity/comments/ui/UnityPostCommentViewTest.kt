/*
 * Builds UnityPostCommentView in a ComponentActivity under AdsTestApplication. It is wired to
 * UnityCommentsRepository over Retrofit against a StandInServer with CommentsBackend, to an
 * in-memory Room database, and to a GamificationTracker that does nothing. onBind ties the view to
 * content "42" and to two callbacks that record reports and count rule openings. Tests click the
 * view's controls and check its error and message texts, the bodies CommentsBackend recorded as
 * posted, and which callback fired.
 */
package ch.valneza.unity.comments.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.room.Room
import ch.valneZa.i20Min.base.ui.DefaultArticleType
import ch.valneZa.i20Min.base.ui.TabStyle
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.comments.R
import ch.valneza.unity.comments.data.remote.CommentsService
import ch.valneza.unity.comments.data.remote.CommentsServiceHeaderProvider
import ch.valneza.unity.comments.data.repository.UnityCommentsRepository
import ch.valneza.unity.comments.domain.tda.CommentsTDATrackingManager
import ch.valneza.unity.comments.model.NewCommentModel
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.feature.ads.AdsTestApplication
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import com.google.gson.Gson
import gamification.GamificationTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.CommentsBackend
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = AdsTestApplication::class)
class UnityPostCommentViewTest {
    /**
     * Kept as a field so the tests can read its posted list.
     */
    private val comments = CommentsBackend()
    private val server = StandInServer(listOf(comments)).start()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Room refuses queries on the main thread unless this is allowed, and Robolectric runs the
     * test on the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(activity, UnityDatabase::class.java).allowMainThreadQueries().build()

    /**
     * replyComment is the only endpoint set; it points at the server's /comments/post.
     */
    private val dataConfig = testDataConfig(6, server.url("/"), ApiEndpoints(replyComment = server.url("/comments/post")))

    private val repository = UnityCommentsRepository(
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(CommentsService::class.java),
        dataConfig,
        (activity.application as UnityBaseApplication).provideUnityBaseComponent().provideUnityFBConfigValuesProvider(),
        ObjectToStringConverter(Gson()),
        CommentsServiceHeaderProvider(dataConfig)
    )

    /**
     * onPostComment answers false, and every other member does nothing.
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
     * complaints collects each model passed to the report callback, and rulesOpened counts calls
     * to the rules callback.
     */
    private val complaints = mutableListOf<NewCommentModel>()
    private var rulesOpened = 0

    /**
     * Built as a field initializer, so each test gets a fresh view. The view is set as the
     * activity's content, then initViewModel runs, then onBind. ArticleActivityRepository uses
     * Unconfined dispatchers, so its database work starts in the calling thread.
     */
    private val view = UnityPostCommentView(activity).also {
        activity.setContentView(it)
        it.initViewModel(
            CommentsTDATrackingManager(UnityBrivetroManager()), repository, UnityTrackingManager(), noGamification,
            DefaultArticleType,
            ArticleActivityRepository(
                db.articleStateDao(), db.articleShareDao(), db.articleCommentDao(),
                AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
            )
        )
        it.onBind("42", "7", "7", false, { model -> complaints += model }, { rulesOpened++ })
    }

    /**
     * requireViewById throws when the id is missing from the view, so a layout change fails at the
     * lookup.
     */
    private fun text(id: Int) = view.requireViewById<TextView>(id)

    /**
     * Idles the main looper and sleeps 10 ms per round, so the post's network reply and its
     * main-thread delivery can both happen. It fails after 5 s.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @After
    fun tearDown() {
        // The database and the server are closed after every test, since each test instance opens
        // its own.
        db.close()
        server.close()
    }

    @Test
    fun aReplyIsSentOnceBothFieldsHoldText() {
        // Only the body is filled, so the first send must show the author error and post nothing.
        view.requireViewById<EditText>(R.id.upcBodyEditText).setText("Well said")
        text(R.id.upcSendButton).performClick()
        assertEquals(View.VISIBLE, text(R.id.upcAuthorErrorTextView).visibility)
        assertEquals(emptyList<Any>(), comments.posted)

        view.requireViewById<EditText>(R.id.upcAuthorEditText).setText("Reader")
        text(R.id.upcSendButton).performClick()
        // The post goes over the network, so the test polls for the message view before reading
        // it.
        waitFor { text(R.id.upcMessageTextView).visibility == View.VISIBLE }

        assertEquals(activity.getString(ch.valneZa.i20Min.R.string.CommentPostSuccess), text(R.id.upcMessageTextView).text.toString())
        assertEquals("", view.requireViewById<EditText>(R.id.upcBodyEditText).text.toString())
        val posted = comments.posted.single()
        // The "42" passed to onBind arrives as a number, while the parent id "7" stays a string.
        assertEquals(42L, posted["contentId"].asLong)
        assertEquals("7", posted["parentId"].asString)
        assertEquals("Reader", posted["authorNickname"].asString)
    }

    @Test
    fun rulesAndReportGoToTheirCallbacks() {
        // Rules is clicked and then report. Each click goes only to its own callback, and nothing
        // is posted.
        text(R.id.upcRulesTextView).performClick()
        text(R.id.upcReportTextView).performClick()
        assertEquals(1, rulesOpened)
        // The report callback receives a NewCommentModel with the content id "42", the parent id
        // "7" and isComplaint set to true.
        assertEquals(listOf(NewCommentModel("42", "7", isComplaint = true)), complaints)
        assertTrue(comments.posted.isEmpty())
    }
}

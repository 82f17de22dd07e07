/*
 * Builds a LocalDataRemoteViewsFactory for widget id 7 on an ArticleUseCaseFixture that serves
 * content from a StandInServer. The fixture's homescreen_widget config sets widget_endpoint to the
 * server's /content/feed/1. Rows are loaded with onDataSetChanged, inflated with RemoteViews.apply
 * and checked against that feed, while an EventAggregator builds the tap intents. All three
 * dispatchers are Unconfined, so coroutine work starts on the calling thread.
 */
package widgetview

import android.app.Application
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import okhttp3.mockwebserver.RecordedRequest
import standin.Backend
import standin.ContentBackend
import standin.StandInServer

import android.appwidget.AppWidgetManager
import android.widget.FrameLayout
import android.widget.TextView
import ch.valneZa.i20Min.R
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils
import widgetdata.ArticleHistoryCallback
import widgetdata.EventAggregator
import widgetdata.WidgetDataUseCase
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCaseFixture

@RunWith(RobolectricTestRunner::class)
class LocalDataRemoteViewsFactoryTest {
    /**
     * Wraps a ContentBackend in an anonymous Backend that passes every request straight through.
     */
    private val content = object : Backend {
        val backend = ContentBackend()
        override fun answer(request: RecordedRequest) = backend.answer(request)
    }
    /**
     * The server starts when the test instance is created, before setUp, so its URL is already
     * known when the fixture's config is built; each test gets its own server.
     */
    private val server = StandInServer(listOf(content)).start()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private lateinit var db: UnityDatabase
    private lateinit var factory: LocalDataRemoteViewsFactory
    private lateinit var domainConfig: UnityDomainConfig
    private lateinit var intents: EventAggregator

    @Before
    fun setUp() {
        val fixture = ArticleUseCaseFixture(app, server, dispatchers, mapOf("homescreen_widget" to """{"prod":{"widget_endpoint":"${server.url("/content/feed/1")}"}}"""))
        val config = fixture.config
        val useCase = fixture.useCase
        db = fixture.db
        val targetConfig = fixture.targetConfig
        domainConfig = targetConfig.domainConfig
        intents = EventAggregator(config)
        // The 7 passed here is the same widget id the tap intent is built with in the row test.
        factory = LocalDataRemoteViewsFactory(
            app, null, intents, WidgetDataUseCase(useCase, config, DeviceConfiguration(app)), 7,
            ArticleHistoryCallback(DiscoTimeUtils(targetConfig.domainConfig, app))
        )
    }

    @After
    fun tearDown() {
        db.close()
        server.close()
    }

    @Test
    fun theRowsAreTheWidgetFeedsStoriesAndOpenTheirStories() {
        // onDataSetChanged is the RemoteViewsFactory hook that loads the rows, and count and
        // getViewAt read what it loaded.
        factory.onDataSetChanged()
        // The first page holds ten items; its section header and slider are no stories.
        assertEquals(8, factory.count)
        // getViewAt returns RemoteViews, and apply inflates them under a FrameLayout parent so the
        // title TextView can be found.
        val row = factory.getViewAt(0).apply(app, FrameLayout(app))
        assertEquals("Front story 1", row.findViewById<TextView>(R.id.widgetNewsTitle)!!.text.toString())
        val intent = intents.buildIntent(ch.valneza.unity.sdk.model.domain.ArticleTeaser(id = "100001"), 7)!!
        assertEquals("100001", intent.getStringExtra("push_notification_content"))
        // 0 is only the fallback if the extra were missing, so reading 7 proves the widget id was
        // set.
        assertEquals(7, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
    }

    @Test
    fun aRowsTimeSaysHowLongAgoTheStoryWasPublished() {
        // published is in epoch seconds: now / 1000 minus 300 is five minutes ago, which the
        // German output renders as "vor 5 Minuten".
        val published = (System.currentTimeMillis() / 1000 - 5 * 60).toString()
        val teaser = ch.valneza.unity.sdk.model.domain.ArticleTeaser(
            content = ch.valneza.unity.sdk.model.data.ArticleContent("Story", published = published)
        )
        assertEquals("vor 5 Minuten", ArticleHistoryCallback(DiscoTimeUtils(domainConfig, app)).getTimeOffset(teaser))
    }

    @Test
    fun withoutAWidgetFeedTheListIsEmpty() {
        // Replacing homescreen_widget with an empty object leaves no widget_endpoint, so reloading
        // gives no rows.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("homescreen_widget" to "{}"))
        factory.onDataSetChanged()
        assertEquals(0, factory.count)
    }
}

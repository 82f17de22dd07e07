package widgetview

import android.app.Application
import androidx.room.Room
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase
import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.base.config.UnityBbwAdsConfig
import ch.valneza.unity.ui.base.config.UnityDfpAdsConfig
import ch.valneza.unity.ui.base.config.UnityMelsadexConfig
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityUIConfig
import ch.valneza.unitysdk.config.AdUnitIdProvider
import ch.valneza.unitysdk.config.LanguageProvider
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.config.UserAgentProvider
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.remote.ContentRatingService
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingHeaderProvider
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import ch.valneza.unitysdk.data.repository.UnityRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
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

@RunWith(RobolectricTestRunner::class)
class LocalDataRemoteViewsFactoryTest {
    private val content = object : Backend {
        val backend = ContentBackend()
        override fun answer(request: RecordedRequest) = backend.answer(request)
    }
    private val server = StandInServer(listOf(content)).start()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private lateinit var db: UnityDatabase
    private lateinit var factory: LocalDataRemoteViewsFactory
    private lateinit var domainConfig: UnityDomainConfig

    @Before
    fun setUp() {
        val dataConfig = UnityDataConfig(
            apiEndpoints = ApiEndpoints(default = server.url("/content/feed/")),
            rootUrls = RootURLs(),
            tenantId = 6,
            newApiBaseUrl = server.url("/"),
            userAgentProvider = object : UserAgentProvider {
                override fun getUserAgent() = "test"
            },
            platformHeaderName = "X-Platform",
            languageProvider = object : LanguageProvider {
                override fun getCurrentLanguageCode() = "de"
                override fun getHeadersMap() = emptyMap<String, String>()
                override fun getUrlParametersMap(uriString: String) = emptyMap<String, String>()
            }
        )
        FirebaseApp.initializeApp(app)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf("homescreen_widget" to """{"prod":{"widget_endpoint":"${server.url("/content/feed/1")}"}}"""))
        val converter = ObjectToStringConverter(Gson())
        val unityPreferences = UnityPreferenceUtils(app, dataConfig)
        val config = FirebaseConfigValuesProvider(
            converter, PreferenceUtils(app.getSharedPreferences("test", 0), app, unityPreferences), remoteConfig,
            dispatchers, dataConfig, UnityFBConfigRepository(remoteConfig)
        )
        db = Room.inMemoryDatabaseBuilder(app, UnityDatabase::class.java).allowMainThreadQueries().build()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val cache = CacheDaoWrapper(db.cacheDao(), converter)
        val repository = UnityRepository(
            retrofit.create(UnityService::class.java), dataConfig, db.articleDetailDao(), InMemoryArticleDetailsStorage(),
            converter, dispatchers, cache, db
        )
        val targetConfig = UnityTargetConfig(
            UnityAdsParameters(
                dfp = UnityDfpAdsConfig(0, "", "/1/app/"),
                bbw = UnityBbwAdsConfig(0, false),
                melsadex = UnityMelsadexConfig(0, null),
                videoAdTag = "",
                adUnitIdProvider = object : AdUnitIdProvider {
                    override fun getFullAdUnitId(baseAdUnit: String, article: String?) = baseAdUnit + article.orEmpty()
                }
            ),
            UnityUIConfig("app", "app"),
            UnityDomainConfig(
                "app", "1.0", "1", 1, true, "app", Locale.GERMAN, UnityTdaConfig("", "", ""), UnityApgGeoConfig("", ""), ""
            ),
            dataConfig
        )
        val useCase = ArticleUseCase(
            repository,
            CommunityRepository(db.communityDao(), db, CoroutineScope(Dispatchers.Unconfined)),
            ArticleActivityRepository(db.articleStateDao(), db.articleShareDao(), db.articleCommentDao(), dispatchers),
            config,
            AssetsDataManager(app),
            targetConfig,
            ContentRatingRepository(
                retrofit.create(ContentRatingService::class.java), db.articleRatingDao(), ContentRatingHeaderProvider(), dispatchers
            ),
            cache,
            dispatchers
        )
        domainConfig = targetConfig.domainConfig
        factory = LocalDataRemoteViewsFactory(
            app, null, EventAggregator(), WidgetDataUseCase(useCase, config, DeviceConfiguration(app)), 7,
            ArticleHistoryCallback(DiscoTimeUtils(targetConfig.domainConfig, app))
        )
    }

    @After
    fun tearDown() {
        db.close()
        server.close()
    }

    @Test
    fun theRowsAreTheWidgetFeedsStoriesAndOpenTheirLinks() {
        factory.onDataSetChanged()
        assertEquals(10, factory.count)
        val row = factory.getViewAt(0).apply(app, FrameLayout(app))
        assertEquals("Front story 1", row.findViewById<TextView>(R.id.widgetNewsTitle)!!.text.toString())
        val intent = EventAggregator().buildIntent(ch.valneza.unity.sdk.model.domain.ArticleTeaser(url = "/story/1-1"), 7)!!
        assertEquals("/story/1-1", intent.data.toString())
        assertEquals(7, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
    }

    @Test
    fun aRowsTimeSaysHowLongAgoTheStoryWasPublished() {
        val published = (System.currentTimeMillis() / 1000 - 5 * 60).toString()
        val teaser = ch.valneza.unity.sdk.model.domain.ArticleTeaser(
            content = ch.valneza.unity.sdk.model.data.ArticleContent("Story", published = published)
        )
        assertEquals("vor 5 Minuten", ArticleHistoryCallback(DiscoTimeUtils(domainConfig, app)).getTimeOffset(teaser))
    }

    @Test
    fun withoutAWidgetFeedTheListIsEmpty() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("homescreen_widget" to "{}"))
        factory.onDataSetChanged()
        assertEquals(0, factory.count)
    }
}

package app.articles2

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
import app.articles2.TeasersUseCase
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import okhttp3.mockwebserver.RecordedRequest
import standin.Backend
import standin.ContentBackend
import standin.StandInServer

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
        remoteConfig.setDefaultsAsync(mapOf("apiEndpoints" to """{"prod":{"default":"${server.url("/content/feed/")}"}}"""))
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
        val device = DeviceConfiguration(app)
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
        assertEquals(10, loaded!!.size)
        assertEquals("Front story 1", (loaded.first() as ArticleTeaser).title)
    }

    @Test
    fun fromCacheAnswersWithTheStoredPageWithoutAskingAgain() = runBlocking {
        val category = CategoryItem(categoryId = "1")
        teasers.fromCategory(category, fromSection = false, fromCache = false).first()
        assertEquals(1, content.feedCalls)
        val cached = teasers.fromCategory(category, fromSection = false, fromCache = true).first()
        assertEquals(1, content.feedCalls)
        assertEquals(10, cached!!.size)
        teasers.fromCategory(category, fromSection = false, fromCache = false).first()
        assertEquals(2, content.feedCalls)
    }

    @Test
    fun noCategoryOrNoFeedGivesNull() = runBlocking {
        assertNull(teasers.fromCategory(null).first())
        assertNull(teasers.fromCategory(CategoryItem(name = "no feed")).first())
    }
}

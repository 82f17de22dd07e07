package ch.valneza.unity.ui.feature.articles.domain

import android.app.Application
import androidx.room.Room
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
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
import ch.valneza.unitysdk.data.remote.ContentRatingService
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer

/**
 * The article stack that the feed and widget tests load through: the app's remote-config values
 * (with [remoteDefaults]), an in-memory database, and ArticleUseCase over the content back end of [server].
 */
class ArticleUseCaseFixture(app: Application, server: StandInServer, dispatchers: AppDispatchers, remoteDefaults: Map<String, Any>) {
    val converter: ObjectToStringConverter
    val config: FirebaseConfigValuesProvider
    val db: UnityDatabase
    val targetConfig: UnityTargetConfig
    val useCase: ArticleUseCase

    init {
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
        remoteConfig.setDefaultsAsync(remoteDefaults)
        val converter = ObjectToStringConverter(Gson())
        val unityPreferences = UnityPreferenceUtils(app, dataConfig)
        val config = FirebaseConfigValuesProvider(
            converter, PreferenceUtils(app.getSharedPreferences("test", 0), app, unityPreferences), remoteConfig,
            dispatchers, dataConfig, UnityFBConfigRepository(remoteConfig)
        )
        val db = Room.inMemoryDatabaseBuilder(app, UnityDatabase::class.java).allowMainThreadQueries().build()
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
        this.converter = converter
        this.config = config
        this.db = db
        this.targetConfig = targetConfig
        this.useCase = useCase
    }
}

/*
 * Wires the whole article stack for tests and exposes its parts as read-only properties. Remote
 * config gets the caller's defaults, and the preferences, config provider and repository share one
 * dataConfig. One in-memory Room database backs the details, cache, community, activity and rating
 * stores, and one Retrofit instance on the server's root builds both UnityService and
 * ContentRatingService. Tests get the same database, converter and config that the use case holds,
 * and they close db when done.
 */
package ch.valneza.unity.ui.feature.articles.domain

import android.app.Application
import androidx.room.Room
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.ui.base.config.UnityTargetConfig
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
import component.BaseComponentFixture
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
    /**
     * The same converter that the config provider and the cache wrapper use.
     */
    val converter: ObjectToStringConverter
    val config: FirebaseConfigValuesProvider
    /**
     * In-memory and shared by every repository below; the caller closes it.
     */
    val db: UnityDatabase
    val targetConfig: UnityTargetConfig
    val useCase: ArticleUseCase

    init {
        // The server root is the base URL and its feed path is the default API endpoint.
        val dataConfig = testDataConfig(6, server.url("/"), ApiEndpoints(default = server.url("/content/feed/")))
        // FirebaseRemoteConfig.getInstance needs a default FirebaseApp, so initialisation has to
        // come first.
        FirebaseApp.initializeApp(app)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // These defaults are the values remote config returns when no fetched value exists.
        remoteConfig.setDefaultsAsync(remoteDefaults)
        val converter = ObjectToStringConverter(Gson())
        val unityPreferences = UnityPreferenceUtils(app, dataConfig)
        val config = FirebaseConfigValuesProvider(
            converter, PreferenceUtils(app.getSharedPreferences("test", 0), app, unityPreferences), remoteConfig,
            dispatchers, dataConfig, UnityFBConfigRepository(remoteConfig)
        )
        // allowMainThreadQueries is needed because Unconfined dispatchers run queries on the
        // test's own thread.
        val db = Room.inMemoryDatabaseBuilder(app, UnityDatabase::class.java).allowMainThreadQueries().build()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        // A single cache wrapper is handed to both the repository and the use case, so both read
        // and write the same entries.
        val cache = CacheDaoWrapper(db.cacheDao(), converter)
        val repository = UnityRepository(
            retrofit.create(UnityService::class.java), dataConfig, db.articleDetailDao(), InMemoryArticleDetailsStorage(),
            converter, dispatchers, cache, db
        )
        val targetConfig = BaseComponentFixture.targetConfig(server)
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
        // The properties are vals, so each is assigned once here after all parts exist.
        this.converter = converter
        this.config = config
        this.db = db
        this.targetConfig = targetConfig
        this.useCase = useCase
    }
}

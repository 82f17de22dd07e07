package component

import android.app.Application
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.domain.di.UnityTenantSpecificModule
import ch.valneza.unity.domain.di.UnityTrackingModule
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.base.config.UnityBbwAdsConfig
import ch.valneza.unity.ui.base.config.UnityDfpAdsConfig
import ch.valneza.unity.ui.base.config.UnityMelsadexConfig
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityUIConfig
import ch.valneza.unity.ui.base.di.BaseUnityModule
import ch.valneza.unity.ui.feature.articles.di.ArticleModule
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController
import ch.valneza.unity.ui.feature.articles.domain.PaginationTransformer
import ch.valneza.unitysdk.config.AdUnitIdProvider
import ch.valneza.unitysdk.config.LanguageProvider
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.config.UserAgentProvider
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.repository.util.Resource
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import modules.StubModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ContentBackend
import standin.StandInServer

/** The base component, built with the modules BaseApplication.provideBaseComponent gives it. */
@RunWith(RobolectricTestRunner::class)
class BaseComponentTest {
    private val server = StandInServer(listOf(ContentBackend())).start()
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun targetConfig(): UnityTargetConfig {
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
        return UnityTargetConfig(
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
    }

    private val tenantModule = object : UnityTenantSpecificModule() {
        override fun provideUnityLocationInfo(): UnityLocationInfo = error("the feed needs no location")
        override fun provideUnityUserSessionInfo(): UnityUserSessionInfo = error("the feed needs no session")
    }

    private val component = DaggerAppComponent(
        StubModule(), BaseUnityModule(app, targetConfig()), ArticleModule(), UnityTrackingModule(), tenantModule
    )

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun frontFeedLoadsThroughTheComponentsArticleUseCase() = runBlocking {
        FirebaseApp.initializeApp(app)
        FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(mapOf("apiEndpoints" to """{"prod":{"default":"${server.url("/content/feed/")}"}}"""))
        val controller = ArticleLoadingController(
            PaginationTransformer(), component.getArticleUseCase(), component.getFirebaseConfigValuesProvider(),
            component.provideDeviceConfiguration()
        )
        controller.setCategoryItem(CategoryItem(categoryId = "1", fullUrlPath = "/front"))
        val page = controller.loadArticles(controller.loadingParameters.first()).last()
        assertEquals(Resource.Status.SUCCESS, page.status)
        assertEquals("Front story 1", (page.data!!.first() as ArticleTeaser).title)
    }
}

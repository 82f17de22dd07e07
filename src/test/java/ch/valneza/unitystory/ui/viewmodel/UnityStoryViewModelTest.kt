package ch.valneza.unitystory.ui.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.domain.di.UnityTenantSpecificModule
import ch.valneza.unity.domain.di.UnityTrackingModule
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.base.config.UnityBbwAdsConfig
import ch.valneza.unity.ui.base.config.UnityDfpAdsConfig
import ch.valneza.unity.ui.base.config.UnityMelsadexConfig
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityUIConfig
import ch.valneza.unity.ui.base.di.BaseUnityModule
import ch.valneza.unity.ui.feature.articles.di.ArticleModule
import ch.valneza.unitysdk.config.AdUnitIdProvider
import ch.valneza.unitysdk.config.LanguageProvider
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.config.UserAgentProvider
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.di.DaggerUnityStoryComponent
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import component.DaggerAppComponent
import java.util.Locale
import modules.StubModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import standin.StoryBackend

/** The story screen's view model, made by the story component over the base component. */
@RunWith(RobolectricTestRunner::class)
class UnityStoryViewModelTest {
    private val server = StandInServer(listOf(StoryBackend())).start()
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
        /** A device whose location is off. */
        override fun provideUnityLocationInfo(): UnityLocationInfo = object : UnityLocationInfo {
            override val location: android.location.Location? = null
            override val zip: String? = null
            override val region: String? = null
            override val isLocationEnabled = false
        }
        /** A reader who is not logged in. */
        override fun provideUnityUserSessionInfo(): UnityUserSessionInfo = object : UnityUserSessionInfo {
            override fun isLoggedIn() = false
            override fun isCounterSpeechEnabled() = false
            override fun getAppToken(): String? = null
            override fun getSessionInfo(): String? = null
            override fun getAppTokenFor(url: String): String? = null
            override fun getNickname(): String? = null
            override fun getAvatar(): String? = null
            override fun getPreferredLanguage(): Pair<String, String>? = null
        }
    }

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun theStoryComponentsViewModelLoadsTheStoryPage() {
        FirebaseApp.initializeApp(app)
        val base = DaggerAppComponent(
            StubModule(), BaseUnityModule(app, targetConfig()), ArticleModule(), UnityTrackingModule(), tenantModule
        )
        val storyComponent = DaggerUnityStoryComponent.builder()
            .application(app)
            .unityBaseAppComponent(base)
            .storyTargetSpecificDependencies(StoryTargetSpecificDependencies.default)
            .build()
        val viewModel = ViewModelProvider(ViewModelStore(), storyComponent.viewModelFactory)[UnityStoryViewModel::class.java]
        val results = mutableListOf<Resource<*>>()
        viewModel.articleData.observeForever { results += it }

        viewModel.loadStory(
            storyId = "ticker-1", url = server.url("/story/ticker-1"), storyTrackModel = null, categoryId = null,
            notValidTypes = null, shouldFetch = true, isContentRefresh = false, isNextBatch = false,
            isLiveTickerAscending = false
        )
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (results.any { it.status != Resource.Status.LOADING }) return@repeat
            Thread.sleep(20)
        }

        val loaded = viewModel.articleData.value!!
        assertEquals(Resource.Status.SUCCESS, loaded.status)
        assertTrue(loaded.data!!.storyHtml!!.contains("Storm over the lake: live"))
    }
}

package ch.valneza.unity.domain.usecases.video

import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.config.LanguageProvider
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.config.UserAgentProvider
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoPortalUseCaseTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun useCase(video: String?): VideoPortalUseCase {
        FirebaseApp.initializeApp(context)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf("video" to (video ?: "")))
        val dataConfig = UnityDataConfig(
            ApiEndpoints(), RootURLs(), 6, "http://127.0.0.1/",
            object : UserAgentProvider {
                override fun getUserAgent() = "test"
            },
            "X-Platform",
            object : LanguageProvider {
                override fun getCurrentLanguageCode() = "de"
                override fun getHeadersMap() = emptyMap<String, String>()
                override fun getUrlParametersMap(uriString: String) = emptyMap<String, String>()
            }
        )
        return VideoPortalUseCase(
            UnityFBConfigValuesProvider(
                ObjectToStringConverter(Gson()), remoteConfig, dataConfig,
                UnityPreferenceUtils(context, dataConfig), UnityFBConfigRepository(remoteConfig)
            )
        )
    }

    @Test
    fun theConfiguredHostRewriteMovesTheVideoUrl() {
        val portal = useCase("""{"nowVideoDomainReplacement":{"pattern":"^https://old\\.example/","replacement":"https://new.example/"}}""")
        assertEquals("https://new.example/v/1.mp4", portal.getVideoUrl("https://old.example/v/1.mp4"))
        assertEquals("https://other.example/v/1.mp4", portal.getVideoUrl("https://other.example/v/1.mp4"))
        assertNull(portal.getVideoUrl(null))
    }

    @Test
    fun withoutARewriteTheUrlStays() {
        assertEquals("https://old.example/v/1.mp4", useCase(null).getVideoUrl("https://old.example/v/1.mp4"))
    }
}

package app.overlay2

import android.app.Application
import android.os.Looper
import app.overlay5.CustomOverlayRequestModel
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.config.LanguageProvider
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.config.UserAgentProvider
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommentingOverlayControllerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var remoteConfig: FirebaseRemoteConfig
    private lateinit var controller: CommentingOverlayController

    @Before
    fun setUp() {
        val dataConfig = UnityDataConfig(
            apiEndpoints = ApiEndpoints(),
            rootUrls = RootURLs(),
            tenantId = 6,
            newApiBaseUrl = "http://127.0.0.1/",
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
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        val config = FirebaseConfigValuesProvider(
            ObjectToStringConverter(Gson()), PreferenceUtils(app.getSharedPreferences("wall-test", 0), app, UnityPreferenceUtils(app, dataConfig)),
            remoteConfig, dispatchers, dataConfig, UnityFBConfigRepository(remoteConfig)
        )
        controller = CommentingOverlayController(null, config)
    }

    private fun request(section: LoginWallSection) =
        CustomOverlayRequestModel(listOf(LoginWallReason.WRITING_COMMENTS), LoginWallSource.ARTICLE, siteArea = section)

    private fun postedFor(restriction: String, section: LoginWallSection) = run {
        remoteConfig.setDefaultsAsync(mapOf("commenting_restriction" to restriction))
        controller.postRestriction(request(section))
        shadowOf(Looper.getMainLooper()).idle()
        controller.onCommentsViewRestrictionSlug.value
    }

    @Test
    fun theAreaOverlayOfAnEnabledRestrictionComesForTheCommentWall() {
        val slug = postedFor("""{"enabled":true,"article":{"delay":"0"},"video":{"delay":"5"}}""", LoginWallSection.VIDEO)
        assertEquals("5", slug?.delay)
        assertEquals(OverlayType.SLUG_WRITING_COMMENTS_RESTRICTION.type, slug?.slug)
        assertEquals(LoginWallReason.WRITING_COMMENTS.type, slug?.forWallType)
    }

    @Test
    fun newsContentTakesTheArticleOverlay() {
        assertEquals("0", postedFor("""{"enabled":true,"article":{"delay":"0"},"video":{"delay":"5"}}""", LoginWallSection.NEWS)?.delay)
    }

    @Test
    fun aDisabledRestrictionPostsNoOverlay() {
        assertNull(postedFor("""{"enabled":false,"article":{"delay":"0"}}""", LoginWallSection.NEWS))
    }
}

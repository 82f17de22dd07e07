package app.adapters

import android.app.Application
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RadioTabViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var remoteConfig: FirebaseRemoteConfig
    private lateinit var viewModel: RadioTabViewModel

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
        val unityPreferences = UnityPreferenceUtils(app, dataConfig)
        val config = FirebaseConfigValuesProvider(
            ObjectToStringConverter(Gson()), PreferenceUtils(app.getSharedPreferences("radio-test", 0), app, unityPreferences),
            remoteConfig, dispatchers, dataConfig, UnityFBConfigRepository(remoteConfig)
        )
        viewModel = RadioTabViewModel(config, dispatchers)
    }

    private fun tabFor(radioTabConfig: String): MusicTab {
        remoteConfig.setDefaultsAsync(mapOf("radio_tab_config" to """{"prod":$radioTabConfig}"""))
        return viewModel.computeTabState().tab
    }

    @Test
    fun aCategoryIdWinsOverAPageUrl() {
        assertEquals(MusicTab.RADIO_TAB, tabFor("""{"customTabEnabled":true,"customTabCategoryId":"7","customTabPageUrl":"https://radio"}"""))
    }

    @Test
    fun aPageUrlAloneGivesTheCustomWebTab() {
        assertEquals(MusicTab.CUSTOM_TAB, tabFor("""{"customTabEnabled":true,"customTabPageUrl":"https://radio"}"""))
    }

    @Test
    fun aDisabledOrEmptyCustomTabKeepsTheMusicTab() {
        assertEquals(MusicTab.MUSIC_TAB, tabFor("""{"customTabEnabled":false,"customTabCategoryId":"7"}"""))
        assertEquals(MusicTab.MUSIC_TAB, tabFor("""{"customTabCategoryId":"7"}"""))
        assertEquals(MusicTab.MUSIC_TAB, tabFor("""{"customTabEnabled":true}"""))
    }
}

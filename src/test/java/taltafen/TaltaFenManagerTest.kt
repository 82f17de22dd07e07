package taltafen

import android.content.Context
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.tmn.data.models.taltaFen.TaltaFenUserConfig
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.BetaTestingRepository

/** Beta testing: enrolment, contact consent only for enrolled users, and the last-seen refresh period. */
@RunWith(RobolectricTestRunner::class)
class TaltaFenManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var repository: BetaTestingRepository
    private lateinit var preferences: PreferenceUtils
    private lateinit var unityPreferences: UnityPreferenceUtils
    private lateinit var manager: TaltaFenManager

    private val session = object : UnityUserSessionInfo {
        override fun isLoggedIn() = true
        override fun isCounterSpeechEnabled() = false
        override fun getAppToken(): String? = null
        override fun getSessionInfo(): String? = null
        override fun getAppTokenFor(url: String): String? = null
        override fun getNickname(): String? = null
        override fun getAvatar(): String? = null
        override fun getPreferredLanguage(): Pair<String, String>? = null
    }

    @Before
    fun setUp() {
        FirebaseApp.initializeApp(app)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val dataConfig = UnityDataConfig(
            ApiEndpoints(), RootURLs(), 1, "http://127.0.0.1/",
            object : UserAgentProvider { override fun getUserAgent() = "test" },
            "X-Platform",
            object : LanguageProvider {
                override fun getCurrentLanguageCode() = "de"
                override fun getHeadersMap() = emptyMap<String, String>()
                override fun getUrlParametersMap(uriString: String) = emptyMap<String, String>()
            },
        )
        unityPreferences = UnityPreferenceUtils(app, dataConfig)
        preferences = PreferenceUtils(app.getSharedPreferences("taltafen", Context.MODE_PRIVATE), app, unityPreferences)
        val config = FirebaseConfigValuesProvider(
            ObjectToStringConverter(Gson()), preferences, remoteConfig, AppDispatchers(),
            dataConfig, UnityFBConfigRepository(remoteConfig)
        )
        repository = BetaTestingRepository(app)
        manager = TaltaFenManager(
            repository, TaltaFenStatusUseCase(repository, session), TaltaFenDeleteUseCase(repository),
            preferences, config, unityPreferences, UnityTrackingManager()
        )
    }

    @Test
    fun enrolmentStartsUncontactableAndConsentNeedsEnrolment() = runBlocking {
        preferences.loggedUserId = "user-1"
        manager.setBetaTestEnabled(true)
        val stored = repository.readConfig()!!
        assertEquals(false, stored.canBeContacted)
        assertEquals("user-1", stored.userId)

        manager.setCanBeContacted(true)
        assertEquals(true, repository.readConfig()!!.canBeContacted)

        manager.setBetaTestEnabled(false)
        assertNull(repository.readConfig())
        // Consent alone never enrols the user again.
        manager.setCanBeContacted(true)
        assertNull(repository.readConfig())
    }

    @Test
    fun lastSeenIsRefreshedOnlyAfterThePeriod() = runBlocking {
        repository.saveConfig(TaltaFenUserConfig(true, "01-01-2020", "user-1", 1L))
        val recent = System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000
        unityPreferences.setBetaLastUpdate(recent)
        manager.updateLastDate()
        assertEquals(1L, repository.readConfig()!!.lastTimestamp)

        // 31 days ago is past the default period of 30 days.
        unityPreferences.setBetaLastUpdate(System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000)
        manager.updateLastDate()
        val refreshed = repository.readConfig()!!
        assertTrue(refreshed.lastTimestamp > 1L)
        assertEquals(true, refreshed.canBeContacted)
        assertTrue(unityPreferences.getBetaLastUpdate() > recent)
    }
}

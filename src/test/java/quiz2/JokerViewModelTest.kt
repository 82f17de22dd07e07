package quiz2

import android.content.Context
import android.os.Looper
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The quiz joker: on from the configured question on, one use per quiz. */
@RunWith(RobolectricTestRunner::class)
class JokerViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun viewModel(quizConfig: String): JokerViewModel {
        FirebaseApp.initializeApp(app)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("quiz_config" to quizConfig))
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
        val preferences = PreferenceUtils(
            app.getSharedPreferences("joker", Context.MODE_PRIVATE), app, UnityPreferenceUtils(app, dataConfig)
        )
        val config = FirebaseConfigValuesProvider(
            ObjectToStringConverter(Gson()), preferences, remoteConfig, AppDispatchers(),
            dataConfig, UnityFBConfigRepository(remoteConfig)
        )
        return JokerViewModel(config)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun jokerIsOnFromTheConfiguredQuestionAndUsedOnce() {
        val model = viewModel("""{"quizJoker":{"active":"true","numberOfQuiz":"3"}}""")
        model.checkJoker(2)
        idle()
        assertEquals(false, model.jokerFeatureEnabled.value)
        model.checkJoker(3)
        idle()
        assertEquals(true, model.jokerFeatureEnabled.value)
        assertEquals(1, model.jokerCount.value)
        model.onJokerClicked(3)
        idle()
        assertEquals(0, model.jokerCount.value)
        assertEquals(3, model.jokerOnHide.value)
    }

    @Test
    fun inactiveOrUnnumberedJokerStaysOff() {
        val inactive = viewModel("""{"quizJoker":{"active":"false","numberOfQuiz":"1"}}""")
        inactive.checkJoker(5)
        idle()
        assertEquals(false, inactive.jokerFeatureEnabled.value)
        val unnumbered = viewModel("""{"quizJoker":{"active":"true","numberOfQuiz":"x"}}""")
        unnumbered.checkJoker(100)
        idle()
        assertEquals(false, unnumbered.jokerFeatureEnabled.value)
    }
}

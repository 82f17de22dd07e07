/*
 * Builds an ArticleViewModel on the full remote-config chain: FirebaseRemoteConfig defaults feed
 * FirebaseConfigValuesProvider, which feeds FirebaseConfigObservableValues. The teaser_settings
 * JSON therefore reaches the model the same way in each case. The hidden setting is given through
 * isEnableValsavel on UnityPreferenceUtils. The tests read the model's state values directly and
 * idle the main looper after calling isTablet before reading again.
 */
package valsavel

import android.content.Context
import android.os.Looper
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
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

/** The valsavel design: on through remote config or the hidden setting; the compact bottom bar only on phones. */
@RunWith(RobolectricTestRunner::class)
class ArticleViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun viewModel(teaserSettings: String, forced: Boolean): ArticleViewModel {
        // FirebaseApp is initialized first, because FirebaseRemoteConfig.getInstance() needs a
        // default app.
        FirebaseApp.initializeApp(app)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The JSON is installed only as a default value, so no fetch is involved.
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("teaser_settings" to teaserSettings))
        val dataConfig = testDataConfig()
        // The forced flag is written into the preferences before the view model exists.
        val unityPreferences = UnityPreferenceUtils(app, dataConfig).apply { isEnableValsavel = forced }
        val preferences = PreferenceUtils(app.getSharedPreferences("valsavel", Context.MODE_PRIVATE), app, unityPreferences)
        val converter = ObjectToStringConverter(Gson())
        val repository = UnityFBConfigRepository(remoteConfig)
        val config = FirebaseConfigValuesProvider(converter, preferences, remoteConfig, AppDispatchers(), dataConfig, repository)
        val observable = FirebaseConfigObservableValues(
            config, converter, AppDispatchers(), preferences, unityPreferences, UnityTrackingManager(),
            repository, ApplicationStateManager()
        )
        return ArticleViewModel(observable, unityPreferences)
    }

    @Test
    fun remoteConfigTurnsItOnAndTheCompactBarFollowsThePhone() {
        // A valsavelEnabled value of "1" turns the design on, while "0" and "false" in the other
        // test leave it off unless forced.
        val model = viewModel("""{"news_tab":{"valsavelEnabled":"1"}}""", forced = false)
        assertEquals(true, model.valsavelState.isValsavel.value)
        assertEquals(true, model.miniValsavelEnabled.value)
        model.isTablet(true)
        // Idling the main looper runs any work that isTablet queued there before the next reads.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, model.miniValsavelEnabled.value)
        assertEquals(ArticleViewModel.UiState(isValsavel = true, isTablet = true), model.uiState.value)
    }

    @Test
    fun offUnlessConfiguredOrForcedBySetting() {
        assertEquals(false, viewModel("""{"news_tab":{"valsavelEnabled":"0"}}""", forced = false).isValsavelEnabled.value)
        // The setting wins over a config value of "false".
        assertEquals(true, viewModel("""{"news_tab":{"valsavelEnabled":"false"}}""", forced = true).valsavelEnabled.value)
    }
}

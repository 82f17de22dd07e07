/*
 * Drives RateAppViewModel through its rate, email and later choices. The tests check what each
 * choice stores in RateAppStorage, which flows it sets, and which rate_app events reach the
 * tracking manager. setUp initializes Firebase, sets appRatingOptions as a remote config default,
 * and builds a UnityFBConfigValuesProvider over it, so the view model reads its texts and A/B
 * label from that JSON. Tracking goes through UnityTrackingManager to a tenant manager that
 * records each event in a list. Flows are read with first() inside runBlocking. A last test shows
 * that options without strings close the dialog at once and track nothing.
 */
package app.rate

import app.ratestorage.RateAppStorage
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.domain.usecases.analytics.UnityTenantTrackingManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rate-the-app dialog's three choices and what each one stores, opens and tracks. */
@RunWith(RobolectricTestRunner::class)
class RateAppViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each entry is an event name with its parameters, in the order the events were tracked.
     */
    private val events = mutableListOf<Pair<String, Map<String, String?>>>()
    private lateinit var remoteConfig: FirebaseRemoteConfig
    private lateinit var config: UnityFBConfigValuesProvider
    private lateinit var storage: RateAppStorage
    private val tracking = UnityTrackingManager()

    /**
     * Every URL points to the loopback address, so the config never names an outside host.
     */
    private val dataConfig = testDataConfig(6, "http://127.0.0.1/", ApiEndpoints(default = "http://127.0.0.1/builtin/"), RootURLs(siteCategory = "http://127.0.0.1/builtin/{tenantID}/categories"))

    @Before
    fun setUp() {
        // FirebaseApp has to be initialized before FirebaseRemoteConfig.getInstance can be used.
        FirebaseApp.initializeApp(context)
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // abLabel "B" is the value that the positive event reports as "ab".
        remoteConfig.setDefaultsAsync(
            mapOf(
                "appRatingOptions" to """{"enabled":true,"abLabel":"B",
                    "strings":{"headerText":"Like the app?","rateButton":"Rate","emailButton":"Write to us","cancelButton":"Later"}}"""
            )
        )
        config = UnityFBConfigValuesProvider(
            ObjectToStringConverter(Gson()), remoteConfig, dataConfig,
            UnityPreferenceUtils(context, dataConfig), UnityFBConfigRepository(remoteConfig)
        )
        storage = RateAppStorage(context)
        // Only trackEvent records anything; screens, user properties and content tracking are
        // ignored.
        tracking.setTenantTrackingManager(object : UnityTenantTrackingManager {
            override fun trackScreen(screenName: String, params: Map<String, String?>) = Unit
            override fun trackEvent(eventName: String, params: Map<String, String?>) {
                events += eventName to params
            }
            override fun setUserProperty(name: String, value: String?) = Unit
            override fun startContentTracking(contentId: String, contentType: String) = Unit
            override fun stopContentTracking(contentId: String) = Unit
        })
    }

    @Test
    fun rateMarksTheAppRatedOpensTheStoreAndTracksThePositiveAnswer() = runBlocking {
        val viewModel = RateAppViewModel(storage, config, tracking)
        // The button text comes from the strings block of the remote config JSON.
        assertEquals("Rate", viewModel.stringsState.first().rateButton)
        // By this point, storage holds an enabled-at time.
        assertNotNull(storage.getEnabledAt())

        viewModel.onRateClick()

        assertTrue(storage.isRated())
        assertTrue(viewModel.openRate.first())
        assertFalse(viewModel.dialogVisibilityState.first())
        // The positive answer is the only one that carries the A/B label.
        assertEquals(listOf("rate_app" to mapOf("answer" to "positive", "ab" to "B")), events)
    }

    @Test
    fun emailMarksTheAppRatedAndOpensTheSupportEmail() = runBlocking {
        val viewModel = RateAppViewModel(storage, config, tracking)

        viewModel.onEmailClick()

        assertTrue(storage.isRated())
        assertTrue(viewModel.openEmail.first())
        assertFalse(viewModel.dialogVisibilityState.first())
        // The email choice is tracked as "negative", without the A/B label.
        assertEquals(listOf("rate_app" to mapOf("answer" to "negative")), events)
    }

    @Test
    fun laterOnlyPostponesTheDialog() = runBlocking {
        val viewModel = RateAppViewModel(storage, config, tracking)

        viewModel.onCancelClick()

        // Later does not mark the app as rated, so the dialog can come back.
        assertFalse(storage.isRated())
        assertFalse(viewModel.dialogVisibilityState.first())
        assertEquals(listOf("rate_app" to mapOf("answer" to "later")), events)
    }

    @Test
    fun withoutConfiguredTextsTheDialogClosesAtOnce() = runBlocking {
        // The default is replaced before the view model is built, so it reads options without
        // strings.
        remoteConfig.setDefaultsAsync(mapOf("appRatingOptions" to """{"enabled":true}"""))

        val viewModel = RateAppViewModel(storage, config, tracking)

        assertFalse(viewModel.dialogVisibilityState.first())
        // No choice was made, so no event was tracked.
        assertTrue(events.isEmpty())
    }
}

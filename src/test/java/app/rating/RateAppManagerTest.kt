/*
 * Checks whether RateAppManager asks its navigator to open the rating dialog. setUp puts rating
 * options into the remote config's defaults and builds the config provider over that same remote
 * config instance. manager then builds a RateAppManager over a given storage, a fresh in-memory
 * Room database, a session proxy and a navigator that only counts calls in `opened`. Each test
 * calls tryToDisplay and reads that counter.
 */
package app.rating

import androidx.room.Room
import app.ratenavigation.RateAppNavigator
import app.raterepository.RateAppRepository
import app.ratestorage.RateAppStorage
import ch.valneZa.i20Min.rate.data.database.RateDataBase
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unitysdk.data.AppDispatchers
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

/** When the rate-the-app dialog opens: switched on by the remote config, and not once rated. */
@RunWith(RobolectricTestRunner::class)
class RateAppManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var remoteConfig: FirebaseRemoteConfig
    private lateinit var config: UnityFBConfigValuesProvider
    /**
     * Counts openRateDialog calls. JUnit makes a new instance for each test, so every test starts
     * at zero and counts only its own openings.
     */
    private var opened = 0

    /**
     * Feeds only the constructors in setUp. The tests never read it directly.
     */
    private val dataConfig = testDataConfig(6, "http://127.0.0.1/", ApiEndpoints(default = "http://127.0.0.1/builtin/"), RootURLs(siteCategory = "http://127.0.0.1/builtin/{tenantID}/categories"))

    @Before
    fun setUp() {
        // FirebaseRemoteConfig.getInstance uses the default FirebaseApp, so the app has to be
        // initialized first.
        FirebaseApp.initializeApp(context)
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // Nothing is fetched, so these defaults are the values the provider sees: rating is
        // enabled and the dialog gets its texts.
        remoteConfig.setDefaultsAsync(
            mapOf(
                "appRatingOptions" to """{"enabled":true,"abLabel":"B",
                    "strings":{"headerText":"Like the app?","rateButton":"Rate","emailButton":"Write to us","cancelButton":"Later"}}"""
            )
        )
        // Built over the same remoteConfig that the second test overrides later, so that override
        // reaches the provider too.
        config = UnityFBConfigValuesProvider(
            ObjectToStringConverter(Gson()), remoteConfig, dataConfig,
            UnityPreferenceUtils(context, dataConfig), UnityFBConfigRepository(remoteConfig)
        )
    }

    private fun manager(storage: RateAppStorage): RateAppManager {
        // Each manager gets its own in-memory database, so no tracking rows carry over between
        // managers or tests.
        val database = Room.inMemoryDatabaseBuilder(context, RateDataBase::class.java).build()
        // A dynamic proxy whose handler returns null for every call gives the manager a session
        // object without real session data.
        val session = java.lang.reflect.Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(UnityUserSessionInfo::class.java)
        ) { _, _, _ -> null } as UnityUserSessionInfo
        // Records each request to open the dialog and shows nothing.
        val navigator = object : RateAppNavigator {
            override fun openRateDialog() { opened++ }
        }
        return RateAppManager(config, storage, navigator, RateAppRepository(database.rateTrackingDao()),
            database, session, AppDispatchers())
    }

    @Test
    fun opensTheDialogUntilTheUserHasRated() {
        val storage = RateAppStorage(context)
        val manager = manager(storage)

        // Rating is enabled and the new storage holds no rating, so the first attempt opens the
        // dialog once.
        manager.tryToDisplay()
        assertEquals(1, opened)

        // Once the rating is stored, a second attempt must not open the dialog again, so the count
        // stays at 1.
        storage.setRated(true)
        manager.tryToDisplay()
        assertEquals(1, opened)
    }

    @Test
    fun staysClosedWhenTheConfigSwitchesItOff() {
        // Overrides setUp's defaults with enabled false before the manager is built. The storage
        // is fresh again, so only this switch keeps the dialog closed.
        remoteConfig.setDefaultsAsync(mapOf("appRatingOptions" to """{"enabled":false}"""))

        manager(RateAppStorage(context)).tryToDisplay()

        assertEquals(0, opened)
    }
}

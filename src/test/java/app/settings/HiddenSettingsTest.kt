/*
 * Drives HiddenSettingsFragment inside a Robolectric activity running the real application. The
 * screen is added as a child of Host, whose injector calls inject. inject fills the screen's
 * fields from the app's component, except the cache wrapper, which sits on an in-memory database
 * that the test seeds and reads. Each test opens the screen, triggers one control, then checks the
 * stored value and, through `restarted`, whether the app's launch activity was started again.
 */
package app.settings

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import app.injection.AppComponent
import ch.valneZa.i20Min.MainApplication
import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import com.google.gson.Gson
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import androidx.fragment.app.Fragment
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.ManifestProvidersRunner

/** The hidden settings' switches: each writes its preference, and those that need it restart the app. */
@RunWith(ManifestProvidersRunner::class)
@Config(application = MainApplication::class)
class HiddenSettingsTest {

    /** Injects the screen it holds from the app's component (the screen's navigator is not needed). */
    class Host : Fragment(), HasAndroidInjector {
        /**
         * Set before the host is committed. The screen, added as the host's child, is injected
         * through it.
         */
        lateinit var injector: AndroidInjector<Any>
        override fun androidInjector() = injector
        /**
         * Gives the screen a container with id 1, the id that open() adds the screen to.
         */
        override fun onCreateView(i: LayoutInflater, c: ViewGroup?, b: Bundle?) = FrameLayout(i.context).apply { id = 1 }
    }

    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val component = app.appComponent as AppComponent
    /**
     * Main-thread queries and executors that run each task on the calling thread make database
     * work finish inside the call that starts it, so the assertions after a click can see it.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, UnityDatabase::class.java).allowMainThreadQueries()
        .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
    /**
     * The only dependency not taken from the component, so that the test can seed and read the
     * category cache itself.
     */
    private val cache = CacheDaoWrapper(db.cacheDao(), ObjectToStringConverter(Gson()))
    private lateinit var activity: FragmentActivity

    private fun inject(f: HiddenSettingsFragment) {
        val c = component.appComponent
        // Both component and its inner appComponent supply dependencies, and every field is set by
        // hand from one of them.
        f.preferenceUtils = component.unityPreferenceUtils()
        f.preferences = c.getPreferenceUtils()
        f.adsManager = c.provideAdsManager()
        f.unityBrivetroManager = c.provideUnityBrivetroManager()
        f.unityRepository = c.provideUnityRepository()
        f.cacheDaoWrapper = cache
        f.iAnalyticsSdk = component.iAnalyticsSdkProvider.get() as analyticssdk.IAnalyticsSdk
        f.firebaseConfigObservableValues = component.firebaseConfigObservableValuesProvider.get() as ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
        // Unconfined runs launched work on the calling thread until its first suspension, so work
        // the screen starts on this scope begins inside the click.
        f.applicationScope = CoroutineScope(Dispatchers.Unconfined)
        f.fbConfigValues = c.getFirebaseConfigValuesProvider()
    }

    private fun open(): HiddenSettingsFragment {
        // setup() takes the activity through create, start and resume, so fragments can be
        // committed to it at once.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host().apply { injector = AndroidInjector { inject(it as HiddenSettingsFragment) } }
        // commitNow attaches the host and creates its view at once, so container 1 exists before
        // the screen is added to it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val screen = HiddenSettingsFragment()
        host.childFragmentManager.beginTransaction().add(1, screen).commitNow()
        return screen
    }

    /**
     * True only when the next started intent targets the app's launch activity.
     * nextStartedActivity removes the intent it returns, so each call looks at the next one.
     */
    private fun restarted() = shadowOf(activity).nextStartedActivity?.component ==
        app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component

    @Test
    fun adHoldersSwitchStoresTheChoiceAndRestartsAtOnce() {
        val screen = open()
        // The switch starts off. The click stores true and restarts without the looper being
        // idled.
        assertFalse(screen.preferenceUtils.isShowAdHolders)
        screen.binding.showAdHolders.performClick()
        assertTrue(screen.preferenceUtils.isShowAdHolders)
        assertTrue(restarted())
    }

    @Test
    fun stagingSwitchClearsTheTenantsCategoryCacheAndRestartsASecondLater() {
        val screen = open()
        // The key for the current tenant's category cache. category_other is a control entry that
        // must survive.
        val key = "category_${screen.preferenceUtils.tenantId}"
        runBlocking { cache.save(key, "[]"); cache.save("category_other", "[]") }
        screen.binding.hsfUseStagingApiSwitch.performClick()

        assertTrue(screen.preferenceUtils.isUseStagingApi)
        runBlocking {
            assertNull(cache.get(key))
            assertEquals("[]", cache.get("category_other"))
        }
        // The restart is delayed: nothing has started right after the click, and idling the main
        // looper for one second runs the posted restart.
        assertFalse(restarted())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(restarted())
    }

    @Test
    fun pickingAnAdStackStoresItAndSwitchesTheAdSystem() {
        val screen = open()
        assertFalse(screen.firebaseConfigObservableValues.useMufasaAdSystem.value)
        // Calls the list's click listener directly, with null parent and view, so the screen works
        // from the position alone. Position 2 stores the ad stack checked next and flips the
        // observable ad-system flag, without a restart.
        screen.binding.adSystemSpinner.onItemClickListener.onItemClick(null, null, 2, 2)
        assertEquals("Mufasa", screen.preferences.adStack)
        assertTrue(screen.firebaseConfigObservableValues.useMufasaAdSystem.value)
        assertFalse(restarted())
    }
}

package ch.valneZa.i20Min.ui.share

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.MainApplication
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.zephr.ZephrOverlayFragment
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.AnalyticsBackend
import standin.Backend
import standin.ContentBackend
import standin.StandInServer
import start.ManifestProvidersRunner
import start.StandIn
import start.refetchConfig
import start.servedConfig
import start.waitFor

/**
 * The Now player's share sheet, shown over the video tab's screen as the player shows it, gets
 * its fields and its login wall from the activity's graph. With Zephr switched on, the wall asks
 * the user journey (a stand-in) for the share page; the journey's feature overlay, due at once,
 * opens over the tab, injected in turn.
 */
@RunWith(ManifestProvidersRunner::class)
@Config(application = MainApplication::class)
class ShareSheetLoginWallTest {

    @Test
    fun theShareSheetsLoginWallOpensItsOverlayOverTheTab() {
        val context = RuntimeEnvironment.getApplication()
        val launch = requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName))
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        activity.onNavigationItemSelected(activity.binding.bottomNavigationView.menu.findItem(R.id.video))
        val nav = activity.navController.value!!
        waitFor { screenOf(activity, nav)?.isResumed == true }

        ShareNowPlayerDialogFragment().show(screenOf(activity, nav)!!.childFragmentManager, "ShareNowPlayerDialogFragment")
        waitFor { (screenOf(activity, nav) as? ZephrOverlayFragment)?.isResumed == true }

        assertEquals(R.id.zephr_overlay_dest, nav.currentDestination?.id)
        val overlay = screenOf(activity, nav) as ZephrOverlayFragment
        assertEquals("share-wall", overlay.args.elements.slug)
        assertTrue(journeyAsked.toString(), journeyAsked.single().contains("site_area=news"))
    }

    /** The remote config is one per process: it is fetched from the stand-in first. */
    @Before
    fun fetchConfig() = refetchConfig()

    /** The screen on top of [nav]'s host. */
    private fun screenOf(activity: MainActivity, nav: NavController): Fragment? {
        fun hostIn(fm: FragmentManager): NavHostFragment? = fm.fragments.firstNotNullOfOrNull {
            (it as? NavHostFragment)?.takeIf { host -> host.navController === nav } ?: hostIn(it.childFragmentManager)
        }
        return hostIn(activity.supportFragmentManager)?.childFragmentManager?.primaryNavigationFragment
    }

    companion object {
        private const val JOURNEY = "/zephr/journey"
        private val journeyAsked = CopyOnWriteArrayList<String>()

        /** The remote config with Zephr on and a user-journey address; the journey, with one overlay due at once. */
        private object Zephr : Backend {
            override fun answer(request: RecordedRequest): MockResponse? {
                val url = request.requestUrl ?: return null
                if (url.encodedPath == JOURNEY) {
                    journeyAsked.add(url.query.orEmpty())
                    return StandInServer.json("""{"share-wall": {"type": "feature-overlay", "delay": "0", "offset": "-1",
                        "elements": [{"type": "title", "html": "Weiterlesen mit Login"}]}}""")
                }
                if (url.encodedPath != "/content/remote-config") return null
                return servedConfig(request) { server, config, endpoints ->
                    endpoints.addProperty("userJourney", "$server$JOURNEY")
                    config.addProperty("zephr_enabled", "true")
                }
            }
        }

        @ClassRule @JvmField
        val standIn = StandIn(Zephr, ContentBackend(), AnalyticsBackend())
    }
}

package start

import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.menu.comment.CommentsHistoryFragment
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import standin.AnalyticsBackend
import standin.Backend
import standin.ContentBackend
import standin.HistoryBackend
import standin.MapClustersBackend

/** The profile tab's calls open their screens. */
@RunWith(ManifestProvidersRunner::class)
class ProfileCallsTest {

    /** The cockpit opens on the profile tab; its grid shows the buttons of the served config (refreshed once the config arrives), its globe asks the cluster back end, and its bottom menu's web page opens in the in-app browser. */
    @Test
    fun theProfilesCockpitShowsTheServedButtonsAndTheGlobeAsksForClusters() {
        val activity = openTab(R.id.profile)
        callProfile(activity, "openCockpit")
        val buttons = listOf("Beta test", "Statistics", "Settings")
        waitFor { shownTexts(activity.window.decorView).containsAll(buttons) }

        assertEquals(R.id.cockpit_dest, activity.navController.value?.currentDestination?.id)
        assertTrue(shownTexts(activity.window.decorView).containsAll(buttons))
        assertTrue(clusters.requests > 0)
        // The bottom menu's web page (an about link) opens in the in-app browser.
        row(find(activity.window.decorView, "Imprint")!!).performClick()
        waitFor { activity.navController.value?.currentDestination?.id == R.id.webViewFragment }
        assertEquals(R.id.webViewFragment, activity.navController.value?.currentDestination?.id)
    }

    /** The reading-history and comments-history calls open those screens, each with its view model; the reading history lists the served articles. */
    @Test
    fun theProfilesHistoryCallsOpenTheirScreens() {
        val activity = openTab(R.id.profile)
        callProfile(activity, "openIxteTro")
        waitFor { "Storm over the lake: live" in shownTexts(activity.window.decorView) }
        assertTrue(shownTexts(activity.window.decorView).containsAll(listOf("Story with comments", "Storm over the lake: live")))
        activity.navController.value!!.popBackStack()
        callProfile(activity, "openComments")
        waitFor { activity.supportFragmentManager.find<CommentsHistoryFragment>()?.view != null }
        assertNotNull(activity.supportFragmentManager.find<CommentsHistoryFragment>()!!.view)
    }

    companion object {
        private val clusters = object : Backend {
            val backend = MapClustersBackend()
            var requests = 0
            override fun answer(request: RecordedRequest) = backend.answer(request)?.also { requests++ }
        }

        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend(), HistoryBackend(), clusters)
    }
}

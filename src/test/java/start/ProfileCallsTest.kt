package start

import ch.valneZa.i20Min.R
import ch.valneza.unity.comments.ui.BottomCommentsReactionFragment
import ch.valneza.unitystory.misc.util.UnityStoryPreferenceUtils
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standin.AnalyticsBackend
import standin.Backend
import standin.CommentsBackend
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
        // The bottom menu's web page (an about link), below the cockpit's scrolling part until it is scrolled, opens in the in-app browser.
        val imprint = { row(find(activity.window.decorView, "Imprint")!!) }
        swipeUpUntilWhole(imprint, activity.findViewById(R.id.cfScrollView)!!, activity.findViewById(R.id.cfMainContainerView)!!)
        fingerTap(imprint())
        waitFor { activity.navController.value?.currentDestination?.id == R.id.webViewFragment }
        assertEquals(R.id.webViewFragment, activity.navController.value?.currentDestination?.id)
    }

    /**
     * The reading-history and comments-history calls open those screens: the reading history lists the served
     * articles; the comments history the comments that the comments back end holds of this install's reader, under
     * their stories' titles, and a reaction given there reaches the back end.
     */
    @Test
    fun theProfilesHistoryCallsOpenTheirScreens() {
        UnityStoryPreferenceUtils(RuntimeEnvironment.getApplication()).clientToken = "Xq3vB8nK2pL9sT4wR7yZa"
        val activity = openTab(R.id.profile)
        callProfile(activity, "openIxteTro")
        waitFor { "Storm over the lake: live" in shownTexts(activity.window.decorView) }
        assertTrue(shownTexts(activity.window.decorView).containsAll(listOf("Story with comments", "Storm over the lake: live")))
        activity.navController.value!!.popBackStack()
        callProfile(activity, "openComments")
        waitFor { "Comment number 29" in shownTexts(activity.window.decorView) }
        assertTrue(shownTexts(activity.window.decorView).containsAll(listOf("Story with comments", "Comment number 29", "Comment number 22")))
        tap(activity, "Comment number 2") { row(it).requireViewById<android.view.View>(ch.valneza.unity.comments.R.id.iuc_reactions_text_view) }
        val sheet = { activity.supportFragmentManager.find<BottomCommentsReactionFragment>()?.view?.let { find(it, "Like") } }
        waitFor { sheet() != null }
        row(sheet()!!).performClick()
        waitFor { comments.reactions.isNotEmpty() }
        assertEquals("""{"commentId":"c2","contentId":"500001","reaction":"like"}""", comments.reactions.single())
    }

    /** The comment history lists the reader's reply to another reader's comment under that comment, with the reader's name; its Close leaves it. */
    @Test
    fun theCommentHistoryListsTheReadersReplies() {
        UnityStoryPreferenceUtils(RuntimeEnvironment.getApplication()).clientToken = "Xq3vB8nK2pL9sT4wR7yZa"
        val activity = openTab(R.id.profile)
        callProfile(activity, "openComments")
        var reply: android.view.View? = null
        tap(activity, "Reply 1 to comment 2") { it.also { reply = it } }
        assertEquals(row(find(activity.window.decorView, "Comment number 2")!!), row(reply!!))
        assertEquals("Reader 1", (reply!!.parent as android.view.View).requireViewById<android.widget.TextView>(ch.valneza.unity.comments.R.id.iuc_author_text_view).text)
        // Its Close, a finger-sized word in its title bar, leaves it.
        fingerTap(activity.findViewById(R.id.stlCloseImageButton)!!)
        waitFor { activity.navController.value?.currentDestination?.id != R.id.comments_history_dest }
        assertEquals(R.id.profile_dest, activity.navController.value?.currentDestination?.id)
    }

    companion object {
        private val clusters = object : Backend {
            val backend = MapClustersBackend()
            var requests = 0
            override fun answer(request: RecordedRequest) = backend.answer(request)?.also { requests++ }
        }

        private val comments = CommentsBackend()

        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend(), HistoryBackend(), comments, clusters)
    }
}

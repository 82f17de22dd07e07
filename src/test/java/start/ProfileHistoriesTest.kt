package start

import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.menu.comment.CommentsHistoryFragment
import ch.valneZa.i20Min.ui.menu.history.IxteTroFragment
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import standin.AnalyticsBackend
import standin.ContentBackend

/** The profile's reading-history and comments-history calls open those screens, each with its view model. */
@RunWith(ManifestProvidersRunner::class)
class ProfileHistoriesTest {

    @Test
    fun theProfilesHistoryCallsOpenTheirScreens() {
        val activity = openTab(R.id.profile)
        callProfile(activity, "openIxteTro")
        waitFor { activity.supportFragmentManager.find<IxteTroFragment>()?.view != null }
        assertNotNull(activity.supportFragmentManager.find<IxteTroFragment>()!!.view)
        activity.navController.value!!.popBackStack()
        callProfile(activity, "openComments")
        waitFor { activity.supportFragmentManager.find<CommentsHistoryFragment>()?.view != null }
        assertNotNull(activity.supportFragmentManager.find<CommentsHistoryFragment>()!!.view)
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend())
    }
}

package start

import androidx.fragment.app.FragmentManager
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import standin.AnalyticsBackend
import standin.ContentBackend

/** The profile tab gets its view model from the app's factory and observes it once its view is made. */
@RunWith(ManifestProvidersRunner::class)
class ProfileTabTest {

    @Test
    fun profileTabObservesItsViewModel() {
        val activity = openTab(R.id.profile)
        waitFor { profile(activity.supportFragmentManager)?.view != null }
        assertTrue(profile(activity.supportFragmentManager)!!.profileViewModel().onRefreshProfile.hasObservers())
    }

    private fun profile(fragments: FragmentManager): ProfileFragment? = fragments.fragments.firstNotNullOfOrNull {
        it as? ProfileFragment ?: profile(it.childFragmentManager)
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend())
    }
}

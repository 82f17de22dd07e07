package start

import androidx.fragment.app.FragmentManager
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment
import ch.valneZa.i20Min.ui.menu.user.AvatarChooserFragment
import android.os.Looper
import config.AppConfig
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import standin.AnalyticsBackend
import standin.ContentBackend
import standin.UserBackend

/** The profile tab gets its view model from the app's factory and observes it once its view is made; its calls open the avatar chooser. */
@RunWith(ManifestProvidersRunner::class)
class ProfileTabTest {

    @Test
    fun profileTabObservesItsViewModel() {
        val activity = openTab(R.id.profile)
        waitFor { profile(activity.supportFragmentManager)?.view != null }
        assertTrue(profile(activity.supportFragmentManager)!!.profileViewModel().onRefreshProfile.hasObservers())
    }

    @Test
    fun theProfileLinkOpensTheProfileSheetAndLogoutOnTheTabsRootKeepsIt() {
        val activity = openTab(R.id.front)
        command(activity, "profile", R.id.userProfileFragment)
        // Logout from the sheet closes it; logout on the tab's first screen leaves that screen.
        activity.sessionViewModel.logout(activity.navigator.get())
        waitFor { activity.navController.value?.currentDestination?.id == R.id.profile_dest }
        activity.sessionViewModel.logout(activity.navigator.get())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.profile_dest, activity.navController.value?.currentDestination?.id)
    }

    @Test
    fun theLoginLinkSignsInThroughTheSignInService() {
        val activity = openTab(R.id.profile)
        command(activity, "login", R.id.login_dest)
        val signIn = { ArrayList<android.view.View>().also { activity.window.decorView.findViewsWithText(it, "Sign in", android.view.View.FIND_VIEWS_WITH_TEXT) } }
        waitFor { signIn().isNotEmpty() }
        signIn().single().performClick()
        waitFor { activity.sessionViewModel.userSession.isLoggedIn }
        assertTrue(activity.sessionViewModel.userSession.isLoggedIn)
        assertEquals(R.id.profile_dest, activity.navController.value?.currentDestination?.id)
    }

    /** The avatar chooser lists the avatars that the user back end offers, over the dialog's width. */
    @Test
    fun theAvatarChooserListsTheServedAvatars() {
        val activity = openTab(R.id.profile)
        callProfile(activity, "editAvatar")
        val chooser = { activity.supportFragmentManager.find<AvatarChooserFragment>()?.binding }
        waitFor { (chooser()?.avatarRecyclerView?.childCount ?: 0) == 3 }
        val list = chooser()!!.avatarRecyclerView
        assertEquals(3, list.childCount)
        assertTrue(list.width > chooser()!!.root.width / 2)
    }

    /** Hands the app its command link [name] and waits for the screen [destination] that it opens. */
    private fun command(activity: MainActivity, name: String, destination: Int) {
        assertTrue(activity.navigator.get().dispatchAndroidAppLink("${activity.getString(R.string.app_scheme)}://${AppConfig.cmdHost}/$name"))
        waitFor { activity.navController.value?.currentDestination?.id == destination }
        assertEquals(destination, activity.navController.value?.currentDestination?.id)
    }

    private fun profile(fragments: FragmentManager): ProfileFragment? = fragments.fragments.firstNotNullOfOrNull {
        it as? ProfileFragment ?: profile(it.childFragmentManager)
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend(), UserBackend())
    }
}

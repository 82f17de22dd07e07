package start

import androidx.fragment.app.FragmentManager
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment
import ch.valneZa.i20Min.ui.menu.user.AvatarChooserFragment
import ch.valneZa.i20Min.ui.menu.user.UserProfileFragment
import ch.valneZa.i20Min.tmflutter.ui.interfaceSelector.MyViewSelectorFragment
import factory.tracking.InterfaceSelectorChannelHandler
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import myview.MyViewFragment
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import okhttp3.mockwebserver.RecordedRequest
import config.AppConfig
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import standin.AnalyticsBackend
import standin.Backend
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

    /** The login link signs in through the sign-in service; the profile sheet shows its close button's word, and its Log out, readable, signs out the tab and the app token at a finger's tap. */
    @Test
    fun theLoginLinkSignsInThroughTheSignInServiceAndTheProfileSheetSignsOut() {
        val activity = openTab(R.id.profile)
        command(activity, "login", R.id.login_dest)
        val signIn = { ArrayList<android.view.View>().also { activity.window.decorView.findViewsWithText(it, "Sign in", android.view.View.FIND_VIEWS_WITH_TEXT) } }
        waitFor { signIn().isNotEmpty() }
        signIn().single().performClick()
        waitFor { activity.sessionViewModel.userSession.isLoggedIn }
        assertTrue(activity.sessionViewModel.userSession.isLoggedIn)
        assertEquals(R.id.profile_dest, activity.navController.value?.currentDestination?.id)
        command(activity, "profile", R.id.userProfileFragment)
        val sheet = { activity.supportFragmentManager.find<UserProfileFragment>()?.view }
        waitFor { sheet()?.isLaidOut == true }
        // Its close button shows its word; Log out reads clearly and takes a finger's tap.
        assertNotNull(sheet()!!.findViewById<android.widget.ImageView>(R.id.stlCloseImageButton)!!.drawable)
        assertTrue(readable(sheet()!!.findViewById(R.id.upfLogoutButton)!!))
        fingerTap(sheet()!!.findViewById(R.id.upfLogoutButton)!!)
        waitFor { activity.navController.value?.currentDestination?.id == R.id.profile_dest }
        assertEquals("Log in", activity.binding.bottomNavigationView.menu.findItem(R.id.profile)!!.title.toString())
        assertTrue(activity.navigator.get().preferences.xAppToken.isNullOrEmpty())
    }

    /** The avatar chooser lists the avatars that the user back end offers, over the dialog's width; its buttons' texts read clearly on their faces. */
    @Test
    fun theAvatarChooserListsTheServedAvatars() {
        val activity = openTab(R.id.profile)
        callProfile(activity, "editAvatar")
        val chooser = { activity.supportFragmentManager.find<AvatarChooserFragment>()?.binding }
        waitFor { (chooser()?.avatarRecyclerView?.childCount ?: 0) == 3 }
        val list = chooser()!!.avatarRecyclerView
        assertEquals(3, list.childCount)
        assertTrue(list.width > chooser()!!.root.width / 2)
        listOf(chooser()!!.acfTakePhotoButton, chooser()!!.upfEditProfile).forEach { assertTrue(readable(it as android.widget.TextView)) }
    }

    /**
     * Signed in from the profile tab's cockpit, the reader's score is tracked; the reader's profile then takes a photo
     * picked for the avatar, uploaded to the reader's account.
     */
    @Test
    fun theReaderSignedInFromTheCockpitGetsTheScoreTrackedAndUploadsAnAvatar() {
        val activity = signInFromTheCockpit()
        waitFor { "/gamification/score-tracking" in user.answers }
        assertEquals(200, user.answers["/gamification/score-tracking"])
        openTheAvatarChooser(activity)
        val chooser = { activity.supportFragmentManager.find<AvatarChooserFragment>()?.binding }
        waitFor { chooser() != null }
        chooser()!!.acfTakePhotoButton.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val photo = java.io.File(activity.cacheDir, "photo.png").apply { writeBytes(ProfileTabTest::class.java.getResource("/standin/user/owl.png")!!.readBytes()) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        chooser()!!.upfEditProfile.performClick()
        waitFor { "/user/avatar/upload" in user.answers }
        assertEquals(200, user.answers["/user/avatar/upload"])
    }

    /** Signed in from the cockpit, the reader's points award lies clear of the cockpit's Back button: a tap on it closes the cockpit. */
    @Test
    fun theCockpitsBackButtonTakesATapBesideTheSignInAward() {
        val activity = signInFromTheCockpit()
        waitFor { "You earned 200 points!" in shownTexts(activity.window.decorView) }
        fingerTap(activity.findViewById(R.id.backButton)!!)
        waitFor { activity.navController.value?.currentDestination?.id == R.id.profile_dest }
        assertEquals(R.id.profile_dest, activity.navController.value?.currentDestination?.id)
    }

    /** Back from the avatar chooser shows the profile sheet over the cockpit, which keeps its tab bar and its Back button above it. */
    @Test
    fun backFromTheAvatarChooserLeavesTheCockpitItsTabBar() {
        val activity = signInFromTheCockpit()
        openTheAvatarChooser(activity)
        val chooser = { activity.supportFragmentManager.find<AvatarChooserFragment>() }
        waitFor { chooser()?.dialog?.isShowing == true }
        (chooser()!!.dialog as androidx.activity.ComponentDialog).onBackPressed()
        waitFor { chooser() == null }
        assertEquals(R.id.userProfileFragment, activity.navController.value?.currentDestination?.id)
        assertTrue(activity.findViewById<View>(R.id.bottomNavigationView)!!.isShown)
        assertTrue(bounds(activity.findViewById(R.id.backButton)!!).bottom <= bounds(activity.findViewById(R.id.amMainViewContainer)!!).top)
    }

    /** Signed in, the reader chooses My View in the front's selector: the front shows the My View page. */
    @Test
    fun theSignedInReaderChoosesMyViewAndTheFrontShowsIt() {
        val activity = signInFromTheCockpit()
        activity.findViewById<View>(R.id.front)!!.performClick()
        waitFor { activity.navController.value?.currentDestination?.id == R.id.front_dest }
        activity.findViewById<View>(R.id.front)!!.performLongClick()
        val selector = { activity.supportFragmentManager.find<MyViewSelectorFragment>()?.takeIf { it.isResumed } }
        waitFor { selector() != null }
        InterfaceSelectorChannelHandler(selector()!!).onMethodCall(MethodCall("selectInterface", mapOf("isMyView" to true)), object : MethodChannel.Result {
            override fun success(result: Any?) {}
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
            override fun notImplemented() {}
        })
        val myView = { activity.supportFragmentManager.find<MyViewFragment>()?.takeIf { it.isResumed }?.view }
        waitFor { myView()?.isShown == true }
        assertTrue(myView()!!.isShown)
    }

    /** Opens the profile tab's cockpit and signs in from its "Log in" item through the sign-in stand-in. */
    private fun signInFromTheCockpit(): MainActivity {
        val activity = openTab(R.id.profile)
        callProfile(activity, "openCockpit")
        tap(activity, "Log in") { row(it) }
        tap(activity, "Sign in") { it }
        waitFor { activity.sessionViewModel.userSession.isLoggedIn }
        return activity
    }

    /** Opens the signed-in reader's profile sheet by the cockpit's "Reader" item, then its avatar chooser by its edit button. */
    private fun openTheAvatarChooser(activity: MainActivity) {
        val profileItem = { activity.findViewById<View>(R.id.cfMenuRecyclerView)?.let { find(it, "Reader") } }
        waitFor { profileItem() != null }
        row(profileItem()!!).performClick()
        val edit = { activity.supportFragmentManager.find<UserProfileFragment>()?.view?.findViewById<View>(R.id.upfEditButton) }
        waitFor { edit() != null }
        edit()!!.performClick()
    }

    /** Hands the app its command link [name] and waits for the screen [destination] that it opens. */
    private fun command(activity: MainActivity, name: String, destination: Int) {
        assertTrue(activity.navigator.get().dispatchAndroidAppLink("${activity.getString(R.string.app_scheme)}://${AppConfig.cmdHost}/$name"))
        waitFor { activity.navController.value?.currentDestination?.id == destination }
        assertEquals(destination, activity.navController.value?.currentDestination?.id)
    }

    /** [button]'s word reads clearly on its face. */
    private fun readable(button: android.widget.TextView) =
        androidx.core.graphics.ColorUtils.calculateContrast(button.currentTextColor, button.backgroundTintList!!.getColorForState(button.drawableState, 0)) >= 4.5

    private fun profile(fragments: FragmentManager): ProfileFragment? = fragments.fragments.firstNotNullOfOrNull {
        it as? ProfileFragment ?: profile(it.childFragmentManager)
    }

    companion object {
        /** The user back end, with the status of its last answer to each path. */
        private val user = object : Backend {
            val backend = UserBackend()
            val answers: MutableMap<String, Int> = java.util.concurrent.ConcurrentHashMap()
            override fun answer(request: RecordedRequest) = backend.answer(request)?.also {
                answers[request.requestUrl!!.encodedPath] = it.status.split(' ')[1].toInt()
            }
        }

        @ClassRule @JvmField
        val standIn = StandIn(object : Backend {
            override fun answer(request: RecordedRequest) = if (request.path!!.startsWith("/content/remote-config")) servedConfig(request) { _, config, _ ->
                config.addProperty("gamification_config", """{"enabled":true}""")
            } else null
        }, ContentBackend(), AnalyticsBackend(), user)
    }
}

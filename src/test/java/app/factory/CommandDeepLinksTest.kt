package app.factory

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.navigation.Route
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher
import component.BaseComponentFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer

/**
 * The app's command links ("app://app/<command>" in this config) through the dispatcher: on the
 * profile tab (its screens recorded, not shown) a command opens its screen there; a command whose
 * screen no tab holds, and an unknown command, are declined.
 */
@RunWith(RobolectricTestRunner::class)
class CommandDeepLinksTest {
    private val server = StandInServer(emptyList())
    private val config = BaseComponentFixture.targetConfig(server)
    private val dispatcher = DeepLinkDispatcher(listOf(LoginDeepLinkHandler(config), CommentsHistoryDeepLinkHandler(config),
        IxteTroDeepLinkHandler(config), SettingsDeepLinkHandler(config), MyViewDeepLinkHandler(config), ProfileDeepLinkHandler(config)))

    private val context = RuntimeEnvironment.getApplication()
    private val controller = NavController(context).apply {
        navigatorProvider.addNavigator("fragment", Shown())
        navigatorProvider.addNavigator("dialog", Shown())
        setGraph(R.xml.nav_profile)
    }
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get().also { it.navController.value = controller }
    private val none = Route(0)
    private val navigator = Navigator(activity, null, none, none, Route(R.id.cockpit_dest), Route(R.id.userProfileFragment),
        none, none, none, none, none, none, none, none, Route(R.id.login_dest))

    /** Records the screens that are opened on it instead of showing them. */
    private class Shown : androidx.navigation.Navigator<NavDestination>() {
        override fun createDestination() = NavDestination("fragment")
    }

    @After
    fun stop() = server.close()

    @Test
    fun aCommandOpensItsScreenOnTheTab() {
        var called = 0
        for ((command, screen) in listOf("commentsHistory" to R.id.comments_history_dest, "ixteTro" to R.id.ixte_tro_dest,
            "settings" to R.id.app_settings_dest, "myView" to R.id.fl_my_view_selector_dest, "profile" to R.id.userProfileFragment)) {
            assertTrue(command, dispatcher.dispatch(navigator, context, "app://app/$command") { called++ })
            assertEquals(command, screen, controller.currentDestination?.id)
        }
        assertEquals(5, called)
    }

    @Test
    fun otherCommandsAreDeclined() {
        // No handler answers a command of another app version.
        assertFalse(dispatcher.dispatch(navigator, context, "app://app/gadgets"))
        assertEquals(R.id.profile_dest, controller.currentDestination?.id)
    }
}

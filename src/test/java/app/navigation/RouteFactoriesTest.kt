package app.navigation

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import ch.valneZa.i20Min.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RouteFactoriesTest {
    /** Stands for the fragment navigator of a tab: each destination simply becomes current. */
    @Navigator.Name("screen")
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)

        /**
         * Returning the destination tells NavController that the navigation took place, so the
         * destination becomes the current back stack entry.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination

        /**
         * Every pop is reported as done, so the controller can drop entries without this navigator
         * keeping a stack of its own.
         */
        override fun popBackStack() = true
    }

    /**
     * setUp builds a new controller before each test, so every test starts at the front screen.
     */
    private lateinit var controller: NavController

    @Before
    fun setUp() {
        controller = NavController(RuntimeEnvironment.getApplication())
        val screens = ScreenNavigator()
        // The stub must be registered before its destinations join a graph, because the controller
        // looks navigators up by the name "screen".
        controller.navigatorProvider.addNavigator(screens)
        // The graph itself comes from the NavGraphNavigator that NavController registers by
        // default.
        val graph = controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java).createDestination()
        graph.id = 1
        // front_dest and story_detail are the app's real ids, the ones the route factories
        // navigate to.
        graph.addDestination(screens.createDestination().apply { id = R.id.front_dest })
        graph.addDestination(screens.createDestination().apply {
            id = R.id.story_detail
            // When a link matches, the {storyId} placeholder becomes the destination's storyId
            // argument, as the deep-link test checks.
            addDeepLink("https://app.example/story/{storyId}")
        })
        // The controller sits on the start destination as soon as the graph is set, and the
        // unknown-link case relies on this.
        graph.setStartDestination(R.id.front_dest)
        controller.graph = graph
    }

    @Test
    fun storyRouteOpensTheStoryWithItsArguments() {
        // The bundle's storyId travels to the story destination and shows up in its back stack
        // arguments.
        StoryRouteFactory(null).get().open(controller, bundleOf("storyId" to "42"))

        assertEquals(R.id.story_detail, controller.currentDestination?.id)
        assertEquals("42", controller.currentBackStackEntry?.arguments?.getString("storyId"))
    }

    @Test
    fun deepLinkRouteOpensOnlyTheLinksTheGraphKnows() {
        val route = DeepLinkRouteFactory(null).get()

        // A URI that no destination's deep link matches gives false and leaves the controller on
        // the front screen.
        assertFalse(route.open(controller, Uri.parse("https://app.example/unknown/7")))
        assertEquals(R.id.front_dest, controller.currentDestination?.id)
        // Without a controller, open gives false even for a link the graph knows.
        assertFalse(route.open(null, Uri.parse("https://app.example/story/7")))

        // The path segment "7" matches the placeholder and becomes the string argument storyId.
        assertTrue(route.open(controller, Uri.parse("https://app.example/story/7")))
        assertEquals(R.id.story_detail, controller.currentDestination?.id)
        assertEquals("7", controller.currentBackStackEntry?.arguments?.getString("storyId"))
    }
}

/*
 * Opens MainActivity on the front and sends three command links in a row through one navigator,
 * all built on the same scheme and command-host prefix. The order matters. The unknown command is
 * checked against the destination that the language link left, and the Now player link then has to
 * move away from that destination.
 */
package start

import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import standin.AnalyticsBackend
import standin.ContentBackend

/**
 * Command links from the front: "language" opens the language chooser on the tab that holds it,
 * an unknown command is declined, "nowPlayer?category_id=41" opens the Now player on that category.
 */
@RunWith(ManifestProvidersRunner::class)
class CommandLinksFromFrontTest {

    @Test
    fun commandsOpenTheirScreensFromTheFront() {
        pushOnboardingSeen()
        goOnline()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { "Front story 1" in shownTexts(activity.window.decorView) }
        val navigator = activity.navigator.get()
        val command = "${activity.getString(R.string.app_scheme)}://${AppConfig.cmdHost}/"
        // The lambda reads the destination again on each call, so waitFor sees it change.
        val current = { activity.navController.value?.currentDestination?.id }

        assertTrue(navigator.dispatchAndroidAppLink(command + "language"))
        waitFor { current() == R.id.language_dest }
        assertEquals(R.id.profile, activity.binding.bottomNavigationView.selectedItemId)

        // An unknown command makes dispatchAndroidAppLink return false, and the destination stays
        // at the language chooser.
        assertFalse(navigator.dispatchAndroidAppLink(command + "noSuchCommand"))
        assertEquals(R.id.language_dest, current())

        // The query parameter is sent along with the link. The test checks only that the Now
        // player destination opens and that the video tab gets selected.
        assertTrue(navigator.dispatchAndroidAppLink(command + "nowPlayer?category_id=41"))
        waitFor { current() == R.id.now_full_player_dest_a }
        assertEquals(R.id.video, activity.binding.bottomNavigationView.selectedItemId)
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend())
    }
}

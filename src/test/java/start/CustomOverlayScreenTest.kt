package start

import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.custom.CustomOverlayFragment
import ch.valneza.tmn.data.models.network.CustomOverlayElement
import ch.valneza.tmn.data.models.network.CustomOverlaySlug
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.AnalyticsBackend
import standin.ContentBackend

/** An overlay that the login wall shows (a shopping overlay of the remote config, say) opens over the front tab. */
@RunWith(ManifestProvidersRunner::class)
class CustomOverlayScreenTest {

    @Test
    fun theLoginWallsOverlayOpensOverTheFront() {
        val activity = openTab(R.id.front)
        activity.customLoginWall.displayOverlayWithContent(CustomOverlaySlug(slug = "shop", delay = "0",
            elements = listOf(CustomOverlayElement(type = "title", html = "Shop the deals"))))
        waitFor { activity.navController.value?.currentDestination?.id == R.id.custom_overlay }
        val overlay = { activity.currentFragment }
        waitFor { (overlay() as? CustomOverlayFragment)?.view?.isShown == true }
        val page = { shadowOf((overlay() as CustomOverlayFragment).binding.cofWebView).lastLoadedUrl.orEmpty() }
        waitFor { "Shop the deals" in page() }
        assertTrue("Shop the deals" in page())
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend())
    }
}

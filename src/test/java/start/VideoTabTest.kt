package start

import ch.valneZa.i20Min.R
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import standin.AnalyticsBackend
import standin.ContentBackend

/** The video tab's channel lists the teasers of its category. */
@RunWith(ManifestProvidersRunner::class)
class VideoTabTest {
    @Test
    fun theChannelListsItsVideos() {
        val activity = openTab(R.id.video)
        waitFor { "Highlight video 1" in shownTexts(activity.window.decorView) }
        assertTrue("Highlight video 1" in shownTexts(activity.window.decorView))
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend())
    }
}

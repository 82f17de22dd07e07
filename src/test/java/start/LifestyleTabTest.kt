package start

import ch.valneZa.i20Min.R
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import standin.AnalyticsBackend
import standin.ContentBackend

/** The lifestyle tab lists the lifestyle category's children as its tabs, and the first one's teasers, with none of the news front's floating buttons (reporter, feedback), which it doesn't wire. */
@RunWith(ManifestProvidersRunner::class)
class LifestyleTabTest {

    @Test
    fun lifestyleTabShowsItsCategoriesAndTeasers() {
        val activity = openTab(R.id.lifestyle)
        waitFor { "Lifestyle story 1" in shownTexts(activity.window.decorView) }
        val texts = shownTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Mode", "Lifestyle story 1")))
        assertTrue(texts.toString(), texts.none { it == "Reporter" || it == "Feedback" })
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend())
    }
}

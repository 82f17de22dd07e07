package start

import android.view.View
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import standin.AnalyticsBackend
import standin.ContentBackend

/** The lifestyle tab lists the lifestyle category's children as its tabs, and the first one's teasers. */
@RunWith(ManifestProvidersRunner::class)
class LifestyleTabTest {

    @Test
    fun lifestyleTabShowsItsCategoriesAndTeasers() {
        goOnline()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { "Front story 1" in shownTexts(activity.window.decorView) }
        activity.findViewById<View>(R.id.lifestyle)!!.performClick()
        waitFor { "Lifestyle story 1" in shownTexts(activity.window.decorView) }
        val texts = shownTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Mode", "Lifestyle story 1")))
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend())
    }
}

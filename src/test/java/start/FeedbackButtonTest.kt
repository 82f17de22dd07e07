/*
 * Stores a logged user id in the default prefs and a beta config for the same id, then opens the
 * front against a remote config that turns the feedback button on with the valsavel teaser look.
 * The test waits until both the feedback button and the subcategory button show. It checks their
 * vertical order by their bounds, taps the button, and reads the url argument from the overlay nav
 * controller's current entry.
 */
package start

import androidx.preference.PreferenceManager
import ch.valneZa.i20Min.R
import ch.valneza.tmn.data.models.taltaFen.TaltaFenUserConfig
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import repository.BetaTestingRepository
import standin.AnalyticsBackend
import standin.Backend
import standin.ContentBackend

/** A signed-in beta tester, with the served config showing the feedback button (in the valsavel look that it needs), sees it on the front under the reporter, and the first page's subcategory button over both; a finger's tap opens the beta test's feedback form. */
@RunWith(ManifestProvidersRunner::class)
class FeedbackButtonTest {

    @Test
    fun theFeedbackButtonOpensTheFeedbackForm() {
        val context = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the id is in place before the front opens.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("KEY_LOGGED_USER_ID", "reader-1").commit()
        // runBlocking waits for saveConfig to finish, and the config carries the same user id as
        // the prefs.
        runBlocking { BetaTestingRepository(context).saveConfig(TaltaFenUserConfig(false, "", "reader-1", 0)) }
        val front = openTab(R.id.front)
        val button = front.findViewById<android.view.View>(R.id.feedbackBtn)!!
        val subcategories = front.findViewById<android.view.View>(R.id.ffSubcategoryButton)!!
        waitFor { button.isShown && subcategories.isShown }
        // The list runs from top to bottom: subcategories, then the reporter, then feedback.
        // zipWithNext checks each neighbouring pair, so each bottom may touch the next view's top
        // but not pass it.
        val stack = listOf(subcategories, front.findViewById(R.id.reporterBtn)!!, button).map(::bounds)
        assertTrue(stack.toString(), "Feedback" in shownTexts(button) && stack.zipWithNext().all { (over, under) -> over.bottom <= under.top })
        fingerTap(button)
        // The lambda is null until the overlay back stack holds an entry that has a url argument.
        val url = { front.navigator.get().overlayNavController?.currentBackStackEntry?.arguments?.getString("url") }
        waitFor { url() != null }
        assertEquals("https://feedback.example/beta", url())
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(object : Backend {
            override fun answer(request: RecordedRequest) = if (request.path!!.startsWith("/content/remote-config")) servedConfig(request) { _, config, _ ->
                config.addProperty("beta_testing_config", """{"prod": {"show_feedback_button": true, "feedback_url": "https://feedback.example/beta"}}""")
                config.addProperty("teaser_settings", """{"news_tab": {"valsavelEnabled": "true"}}""")
            } else null
        }, firstPageWithSubcategories, ContentBackend(), AnalyticsBackend())
    }
}

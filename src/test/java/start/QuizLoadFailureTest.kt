package start

import android.content.Intent
import android.net.Uri
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.quiz.ui.activity.MainQuizActivity
import config.AppConfig
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import standin.AnalyticsBackend
import standin.ContentBackend
import standin.QuizBackend

/** The quiz screen's loading steps stop at the first failure and tell the player that the data could not be loaded. */
@RunWith(ManifestProvidersRunner::class)
class QuizLoadFailureTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun showsDataError(query: String, online: Boolean = true): Boolean {
        if (online) goOnline()
        // The quiz keys come with the remote config; with them, the demo edition would load.
        refetchConfig()
        val uri = Uri.parse("${context.getString(R.string.app_scheme)}://${AppConfig.cmdHost}/quiz$query")
        activity = Robolectric.buildActivity(MainQuizActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup().get()
        val error = context.getString(ch.valneZa.i20Min.quiz.R.string.error_data)
        waitFor { error in shownTexts(activity.window.decorView) }
        return error in shownTexts(activity.window.decorView)
    }

    private lateinit var activity: MainQuizActivity

    private fun edition(path: String) = "?edition=" + Uri.encode(QuizBackend.encrypt(path, QuizBackend.LOCATION_KEY))

    @Test
    fun offline() = assertTrue(showsDataError(edition("demo"), online = false))

    /** The message, whole above the quiz's bottom row, stays until tapped, and leaves the quiz when tapped. */
    @Test
    fun aLinkWithoutAnEdition() {
        assertTrue(showsDataError(""))
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        fingerTap(generateSequence(find(activity.window.decorView, context.getString(ch.valneZa.i20Min.quiz.R.string.error_data))) { it.parent as? android.view.View }
            .first { it is com.google.android.material.snackbar.Snackbar.SnackbarLayout })
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anEditionThatTheBackEndDoesNotKnow() = assertTrue(showsDataError(edition("unknown")))

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend(), QuizBackend())
    }
}

package start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.quiz.ui.activity.MainQuizActivity
import config.AppConfig
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import standin.AnalyticsBackend
import standin.ContentBackend
import standin.QuizBackend

/** The demo quiz plays with a finger's taps, and once played it opens on the already-played screen, not on its loading screen. */
@RunWith(ManifestProvidersRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuizAlreadyPlayedTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun openDemoQuiz(): MainQuizActivity {
        val edition = Uri.encode(QuizBackend.encrypt("demo", QuizBackend.LOCATION_KEY))
        val uri = Uri.parse("${context.getString(R.string.app_scheme)}://${AppConfig.cmdHost}/quiz?edition=$edition")
        return Robolectric.buildActivity(MainQuizActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup().get()
    }

    @Test
    fun aQuizClosedOnceOpensOnTheAlreadyPlayedScreen() {
        goOnline()
        refetchConfig()
        val first = openDemoQuiz()
        // The first question's right answer, tapped, shows as the pick and, when the answer time ends, as right; the second question comes.
        val window = first.window.decorView
        waitFor { find(window, "Bern") != null }
        val bern = find(window, "Bern")!!.also(::fingerTap)
        waitFor { bern.isActivated }
        assertTrue(bern.isSelected)
        waitFor { find(window, "26") != null }
        // Closing the started quiz ends it: the end screen gives the score, its Close leaves, and the quiz is stored as played.
        fingerTap(first.findViewById<View>(ch.valneZa.i20Min.quiz.R.id.aqmCloseButtonImageView)!!)
        waitFor { "1 of 2 right" in shownTexts(window) }
        assertTrue(shownTexts(window).toString(), "1 of 2 right" in shownTexts(window))
        fingerTap(first.findViewById<View>(ch.valneZa.i20Min.quiz.R.id.ibafCloseButton)!!)
        waitFor { first.isFinishing }
        assertTrue(first.isFinishing)
        val played = context.getString(ch.valneZa.i20Min.quiz.R.string.quiz_already_played)
        val second = openDemoQuiz()
        waitFor { played in shownTexts(second.window.decorView) }
        assertTrue(played in shownTexts(second.window.decorView))
        // The drawn window shows the text (its pixels are not all the background's), and a finger's tap on Close leaves the quiz.
        val root = second.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val text = bounds(find(root, played)!!)
        assertTrue((text.left until text.right).flatMap { x -> (text.top until text.bottom).map { shot.getPixel(x, it) } }.toSet().size > 1)
        fingerTap(second.findViewById<View>(ch.valneZa.i20Min.quiz.R.id.ibafCloseButton)!!)
        waitFor { second.isFinishing }
        assertTrue(second.isFinishing)
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend(), QuizBackend())
    }
}

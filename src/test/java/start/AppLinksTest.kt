package start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.quiz.ui.activity.MainQuizActivity
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AnalyticsBackend
import standin.ContentBackend
import standin.StoryBackend

/**
 * Links that MainActivity takes, handed to its navigator: an article link (the story's share address
 * on the site, here the stand-in) opens the story screen on that story and its address, and the
 * screen shows the story that the stand-in serves; the
 * quiz command opens the quiz screen on the link's edition.
 */
@RunWith(ManifestProvidersRunner::class)
class AppLinksTest {

    @Test
    fun anArticleLinkOpensItsStory() {
        val context = RuntimeEnvironment.getApplication()
        // The app has fetched its remote config (the share root) before the link comes.
        val launch = requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName))
        val front = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        waitFor { "Front story 1" in shownTexts(front.window.decorView) }

        val link = Intent(Intent.ACTION_VIEW, Uri.parse(standIn.server.url("/story/500002"))).setPackage(context.packageName)
        val target = requireNotNull(context.packageManager.resolveActivity(link, 0)) { "no screen opens the link" }
        assertEquals(MainActivity::class.java.name, target.activityInfo.name)
        val activity = Robolectric.buildActivity(MainActivity::class.java, link.setClassName(context, target.activityInfo.name)).setup().get()
        // Runs the app's tasks one by one until the link has been handed over (a second after the start).
        val until = System.currentTimeMillis() + 20_000
        while (activity.lastIntent != null && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).runOneTask()

        val entry = activity.navController.value?.currentBackStackEntry
        assertEquals(R.id.story_detail, entry?.destination?.id)
        assertEquals("500002", entry?.arguments?.getString("storyId"))
        assertEquals(link.dataString, entry?.arguments?.getString("storyUrl"))
        // The story screen loads the story from the story back end and shows its title and body.
        val page = { loadedPages(activity.window.decorView) }
        waitFor { "Storm over the lake: live" in page() }
        assertTrue(page(), "Strong winds reached the lake shore this morning." in page())
    }

    @Test
    fun aQuizLinkOpensTheQuizOnItsEdition() {
        val context = RuntimeEnvironment.getApplication()
        val uri = Uri.parse("${context.getString(R.string.app_scheme)}://${AppConfig.cmdHost}/quiz?edition=demo")
        val link = Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
        val target = requireNotNull(context.packageManager.resolveActivity(link, 0)) { "no screen opens the link" }
        Robolectric.buildActivity(MainActivity::class.java, link.setClassName(context, target.activityInfo.name)).setup()
        var quiz: Intent? = null
        waitFor {
            quiz = generateSequence { shadowOf(context).nextStartedActivity }.lastOrNull()
            quiz != null
        }

        assertEquals(MainQuizActivity::class.java.name, quiz?.component?.className)
        assertEquals(uri, quiz?.data)
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend(), StoryBackend())
    }
}

package start

import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import standin.AnalyticsBackend
import standin.ContentBackend

/**
 * The program starts as the platform starts it: MainApplication through the manifest, MainActivity
 * through the launcher intent; the front fetches the remote config, the categories and the first
 * category's feed from the content stand-in and lists its teasers; each bottom tab shows its word.
 */
@RunWith(ManifestProvidersRunner::class)
class MainActivityStartTest {

    @Test
    fun frontListsTheTeasersThatTheServerServed() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(MainApplication::class.java, context.javaClass)
        val launch = requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName))
        assertEquals(MainActivity::class.java.name, launch.component?.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        waitFor { "Front story 1" in shownTexts(activity.window.decorView) }
        val texts = shownTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Front", "Sport", "Front story 1", "Front story 2", "Video", "Profile")))
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend())
    }
}

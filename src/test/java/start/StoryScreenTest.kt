package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import app.notifications.OnboardingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import standin.AnalyticsBackend
import standin.AuthorsBackend
import standin.ContentBackend
import standin.StoryBackend

/**
 * A tap on a front teaser, as soon as the front shows, opens the story screen on its story, which
 * shows the story that the stand-in serves for that teaser; its author opens the author page.
 */
@RunWith(ManifestProvidersRunner::class)
class StoryScreenTest {

    @Test
    fun aTappedFrontTeaserOpensItsStory() {
        val front = openFrontStory()
        assertEquals("1-1", front.navController.value?.currentBackStackEntry?.arguments?.getString("storyId"))
        val page = { loadedPages(front.window.decorView) }
        waitFor { "Lead of front story 1" in page() }
        assertTrue("the story page is empty", "Lead of front story 1" in page())
    }

    /** Closing the first story opens the push prompt, which the app's injector and view-model factory serve. */
    @Test
    fun closingTheFirstStoryOpensThePushPrompt() {
        val front = openFrontStory()
        // What the tab's back press does once the story takes no more presses (the first one offers a fullscreen ad).
        front.appViewModel.storyDetailsClosed()
        val prompt = { front.supportFragmentManager.findFragmentByTag(OnboardingDialog.TAG)?.view }
        waitFor { prompt() != null }
        assertNotNull(prompt())
    }

    private fun openFrontStory(): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val launch = requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName))
        val front = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        waitFor { "Front story 1" in shownTexts(front.window.decorView) }
        var teaser: View? = textViews(front.window.decorView).first { it.text.toString() == "Front story 1" }
        while (teaser != null && !teaser.hasOnClickListeners()) teaser = teaser.parent as? View
        requireNotNull(teaser) { "the teaser takes no tap" }.performClick()
        waitFor { front.navController.value?.currentBackStackEntry?.destination?.id == R.id.story_detail }
        return front
    }

    @Test
    fun theAuthorOfAStoryOpensTheAuthorPage() {
        val activity = openTab(R.id.front)
        activity.navigator.get().openStoryById("1-1")
        waitFor { "Lead of front story 1" in loadedPages(activity.window.decorView) }
        // The page's author link calls the bridge as its script does.
        (activity.currentFragment as StoryDetailsFragment).jsObjectOrNull()!!.openAuthorFeed("Test Author", "Editor", "a1")
        waitFor { "Writes about the city." in shownTexts(activity.window.decorView) }
        assertEquals(R.id.author_details_dest, activity.navController.value?.currentDestination?.id)
    }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend(), StoryBackend(), AuthorsBackend())
    }
}

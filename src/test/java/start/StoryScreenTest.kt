package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.android.controller.ActivityController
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
import ch.valneza.unitystory.ui.StoryDetailsJSObject
import ch.valneza.unitystory.ui.UnityWebView
import org.robolectric.Shadows.shadowOf
import standin.AnalyticsBackend
import standin.AuthorsBackend
import standin.ContentBackend
import standin.RecommenderBackend
import standin.StoryBackend

/**
 * A tap on a front teaser, as soon as the front shows, opens the story screen on its story, which
 * shows the story that the stand-in serves for that teaser and its related list; its author opens
 * the author page; and what its menu and closing it do.
 */
@RunWith(ManifestProvidersRunner::class)
class StoryScreenTest {

    @Test
    fun aTappedFrontTeaserOpensItsStory() {
        val front = openFrontStory().get()
        assertEquals("100001", front.navController.value?.currentBackStackEntry?.arguments?.getString("storyId"))
        val page = { loadedPages(front.window.decorView) }
        waitFor { "Lead of front story 1" in page() }
        assertTrue("the story page is empty", "Lead of front story 1" in page())
    }

    /** Closing the first story opens the push prompt, which the app's injector and view-model factory serve. */
    @Test
    fun closingTheFirstStoryOpensThePushPrompt() {
        val front = openFrontStory().get()
        // What the tab's back press does once the story takes no more presses (the first one offers a fullscreen ad).
        front.appViewModel.storyDetailsClosed()
        val prompt = { front.supportFragmentManager.findFragmentByTag(OnboardingDialog.TAG)?.view }
        waitFor { prompt() != null }
        assertNotNull(prompt())
    }

    @Test
    fun theAuthorOfAStoryOpensTheAuthorPage() {
        val activity = openTab(R.id.front)
        activity.navigator.get().openStoryByUrl("500003", standIn.server.url("/story/500003"))
        waitFor { "Town vote: live" in loadedPages(activity.window.decorView) }
        // The header's author link calls the bridge as its script does.
        val link = Regex("""callToAnAndroidFunction\.openAuthorFeed\('([^']*)','([^']*)', '([^']*)'\)">Test Author<""")
        val (name, job, id) = requireNotNull(link.find(loadedPages(activity.window.decorView))) { "the page shows no author link" }.destructured
        (activity.currentFragment as StoryDetailsFragment).jsObjectOrNull()!!.openAuthorFeed(name, job, id)
        waitFor { "Writes about the city." in shownTexts(activity.window.decorView) }
        assertEquals(R.id.author_details_dest, activity.navController.value?.currentDestination?.id)
    }

    /** The story's related list, laid over its page's placeholder as the page's script does, shows the stories recommended for it. */
    @Test
    fun aStoryListsItsRelatedStories() {
        goOnline()
        val story = openFrontStory().get()
        waitFor { "data-overlay=\"related\"" in loadedPages(story.window.decorView) }
        val web = views(story.window.decorView).filterIsInstance<UnityWebView>().single()
        (shadowOf(web).getJavascriptInterface("callToAnAndroidFunction") as StoryDetailsJSObject).showOverlay(1, "related", 400, 480)
        val related = { (story.currentFragment as StoryDetailsFragment).relatedArticlesRecyclerView?.let(::shownTexts).orEmpty() }
        waitFor { "Front story 2" in related() }
        assertTrue(related().toString(), "Front story 2" in related() && "Front story 1" !in related())
    }

    /** The story's menu shows its options; a tap on one reaches the activity (a story without settings has likes off). */
    @Test
    fun theStoryMenuShowsItsOptions() {
        val front = openFrontStory().get()
        waitFor { front.binding.menuButton.isShown }
        front.binding.menuButton.performClick()
        front.binding.menuOverlay.findViewById<View>(ch.valneza.unitystory.R.id.like_item)!!.performClick()
        waitFor { "Likes are disabled" in shownTexts(front.window.decorView) }
        assertTrue("Likes are disabled" in shownTexts(front.window.decorView))
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend(), StoryBackend(), AuthorsBackend(), RecommenderBackend())
    }
}

/** Starts the program and taps the front's first teaser; the activity's controller, on its story screen. */
internal fun openFrontStory(): ActivityController<MainActivity> {
    val context = RuntimeEnvironment.getApplication()
    val launch = requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName))
    val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
    val front = controller.get()
    waitFor { "Front story 1" in shownTexts(front.window.decorView) }
    var teaser: View? = views(front.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Front story 1" }
    while (teaser != null && !teaser.hasOnClickListeners()) teaser = teaser.parent as? View
    requireNotNull(teaser) { "the teaser takes no tap" }.performClick()
    waitFor { front.navController.value?.currentBackStackEntry?.destination?.id == R.id.story_detail }
    return controller
}

/** [view] and every view in it. */
internal fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.android.controller.ActivityController
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import app.notifications.OnboardingDialog
import clicks.ClickSettings
import android.graphics.Rect
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import ch.valneZa.i20Min.ui.rating.ContentRatingFragment
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unitystory.ui.StoryDetailsJSObject
import ch.valneza.unitystory.ui.UnityWebView
import ch.valneza.unitystory.ui.rating.ContentRatingContainerView
import standin.AnalyticsBackend
import standin.AuthorsBackend
import standin.ContentBackend
import standin.ContentRatingBackend
import standin.RecommenderBackend
import standin.StoryBackend

/**
 * A tap on a front teaser, as soon as the front shows, opens the story screen on its story, which
 * shows the story that the stand-in serves for that teaser and its related list; its author opens
 * the author page; and what its menu and closing it do.
 */
@RunWith(ManifestProvidersRunner::class)
class StoryScreenTest {

    /** Each test starts as the app does, no menu tap counted yet: the tap guard lives once per process, the clock once per test. */
    @Before
    fun noTapCountedYet() = ClickSettings::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, 0L) }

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

    /**
     * The story's toolbar shows its buttons' words; its menu shows its options, each with its word, above the menu
     * button; a finger's tap on one reaches the activity (the story 500001 has likes off).
     */
    @Test
    fun theStoryMenuShowsItsOptions() {
        val front = openTab(R.id.front)
        front.navigator.get().openStoryByUrl("500001", standIn.server.url("/story/500001").toString())
        waitFor { front.binding.menuButton.isShown }
        assertTrue(shownTexts(front.binding.optionsToolbar).containsAll(listOf("Like", "Comments", "Share", "Read aloud")))
        assertNotNull(front.binding.menuButton.drawable)
        fingerTap(front.binding.menuButton)
        waitFor { find(front.binding.menuOverlay, "Like") != null }
        val like = find(front.binding.menuOverlay, "Like")!!
        // The toolbar's and the menu's words read clearly on the colour behind them.
        val bar = front.binding.optionsToolbar
        assertTrue((0 until 4).all { contrast(bar.getChildAt(it) as TextView, bar) >= 4.5 } && contrast(like as TextView, like) >= 4.5)
        assertTrue(bounds(like).bottom <= bounds(front.binding.menuButton).top)
        fingerTap(like)
        waitFor { "Likes are disabled" in shownTexts(front.window.decorView) }
        assertTrue("Likes are disabled" in shownTexts(front.window.decorView))
    }

    /**
     * The back button over a screen pushed on a tab (here the story) covers none of the screen; the menu button stands
     * above the story's toolbar and the tab bar, whose Profile item a finger's tap reaches.
     */
    @Test
    fun theStoryButtonsCoverNoneOfTheScreenAndItsBars() {
        goOnline()
        val front = openFrontStory().get()
        waitFor { front.binding.backButton.isShown && front.binding.menuButton.isShown }
        assertTrue(front.binding.backButton.isShown)
        assertFalse(Rect.intersects(bounds(front.binding.backButton), bounds(front.binding.amMainViewContainer)))
        assertFalse(Rect.intersects(bounds(front.binding.menuButton), bounds(front.binding.bottomToolbarView)))
        fingerTap(front.findViewById(R.id.profile)!!)
        waitFor { front.navController.value?.currentDestination?.id == R.id.profile_dest }
        assertEquals(R.id.profile_dest, front.navController.value?.currentDestination?.id)
    }

    /** Back from a story opened on Lifestyle, after the section header jumped to Sport, shows the front on Lifestyle again. */
    @Test
    fun backFromAStoryShowsTheCategoryItWasOpenedIn() {
        val front = openTab(R.id.front)
        val pager = { front.findViewById<ViewPager2>(R.id.viewPager) }
        // The front's section header jumps to Sport; the story is opened on Lifestyle.
        waitFor { front.findViewById<View>(R.id.asiSectionTitleView)?.isShown == true }
        generateSequence(front.findViewById<View>(R.id.asiSectionTitleView)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitFor { pager()?.currentItem == 1 }
        tap(front, "Lifestyle", ::tab)
        val story = { (pager()?.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(2)?.itemView?.let { find(it, "Lifestyle story 2") } }
        waitFor { story()?.let { bounds(it).height() > 0 } == true }
        row(story()!!).performClick()
        waitFor { (front.currentFragment as? StoryDetailsFragment)?.isResumed == true }
        front.onBackPressed()
        waitFor { story()?.let { bounds(it).intersect(bounds(pager()!!)) } == true }
        assertEquals(2, pager()?.currentItem)
    }

    /** A vote on the rating screen that the story's like opened leaves the story's menu working once the story shows again. */
    @Test
    fun theStoryMenuWorksAgainAfterAVoteOnTheRatingScreen() {
        val activity = openTab(R.id.front)
        activity.navigator.get().openStoryByUrl("500005", standIn.server.url("/story/500005").toString())
        val like = { activity.binding.menuButton.performClick(); activity.binding.menuOverlay.findViewById<View>(ch.valneza.unitystory.R.id.like_item)!!.performClick() }
        waitFor { activity.binding.menuButton.isShown && activity.arcViewModel.shareData != null }
        like()
        val rows = { views(activity.window.decorView).filterIsInstance<ContentRatingContainerView>().singleOrNull()?.let { (0 until it.childCount).map(it::getChildAt) }.orEmpty() }
        waitFor { rows().isNotEmpty() }
        (rows().first() as ViewGroup).getChildAt(1).performClick()
        waitFor { activity.arcViewModel.communityStatus?.value?.contentRating.orEmpty().isNotEmpty() }
        activity.onBackPressed()
        waitFor { (activity.currentFragment as? StoryDetailsFragment)?.isResumed == true }
        // A moment later, as a reader taps again (the menu takes no tap within half a second of the last).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        like()
        waitFor { activity.currentFragment is ContentRatingFragment }
        assertTrue(activity.currentFragment is ContentRatingFragment)
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend(), StoryBackend(), AuthorsBackend(), RecommenderBackend(), ContentRatingBackend())
    }
}

/** The contrast of [text]'s colour with the solid colour of [behind]'s background. */
private fun contrast(text: TextView, behind: View) = androidx.core.graphics.ColorUtils.calculateContrast(text.currentTextColor,
    (behind.background as android.graphics.drawable.ColorDrawable).color)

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

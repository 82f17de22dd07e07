/*
 * Opens stories by their link and drives the bridges that the story page's script would call,
 * since the page's HTML is loaded but never run. open launches the program from the launcher
 * first, waits for the front, then starts a second activity with the story link; openPage adds a
 * wait for story 500003's HTML and returns its single UnityWebView. Each test then calls a bridge
 * object taken from that view's shadow and checks the outcome: evaluated script, shown views, the
 * navigation destination or the paths in eventRequests. eventRequests lives in the companion, so
 * it is shared by every test in the class.
 */
package start

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.ui.StoryDetailsJSObject
import ch.valneza.unitystory.ui.UnityWebView
import ch.valneza.unitystory.ui.rating.ContentRatingContainerView
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.AnalyticsBackend
import standin.Backend
import standin.ContentBackend
import standin.ContentRatingBackend
import standin.PollsBackend
import standin.StoryBackend
import ticket.TicketJsBridge

/**
 * The story 500003 (a live ticker with a poll, a slideshow and a content rating), opened by its
 * link: its page holds the script that calls the app's bridges, and each of them is driven here as
 * that script calls it (Robolectric's web view runs no script).
 */
@RunWith(ManifestProvidersRunner::class)
class StoryPageTest {

    /**
     * The first launch waits until "Front story 1" shows, so the story link opens in a program
     * that has already started and loaded its front.
     */
    private fun open(id: String): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        goOnline()
        val launch = requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName))
        val front = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        waitFor { "Front story 1" in shownTexts(front.window.decorView) }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(standIn.server.url("/story/$id"))).setClassName(context, MainActivity::class.java.name)
        return Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
    }

    /**
     * Waiting for "Town vote: live" in the loaded HTML ensures that single() finds the story's web
     * view and not some earlier one.
     */
    private fun openPage(): Pair<MainActivity, UnityWebView> {
        val activity = open("500003")
        waitFor { "Town vote: live" in loadedPages(activity.window.decorView) }
        return activity to views<UnityWebView>(activity.window.decorView).single()
    }

    /**
     * Walks the tree depth first, listing each view before its children, with the root first.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private inline fun <reified T : View> views(view: View): List<T> = all(view).filterIsInstance<T>()

    /**
     * The bridge the page reaches as callToAnAndroidFunction; this cast fails if another object is
     * registered under that name.
     */
    private fun bridge(web: UnityWebView) = shadowOf(web).getJavascriptInterface("callToAnAndroidFunction") as StoryDetailsJSObject

    /** A story whose content links elsewhere (its `link` object) loads like any other; a link in its text, tapped, opens in the in-app browser. */
    @Test
    fun aLinkInTheTextOpensInTheInAppBrowser() {
        val activity = open("500004")
        waitFor { "Text of the linked story" in loadedPages(activity.window.decorView) }
        assertTrue("Text of the linked story" in loadedPages(activity.window.decorView))
        val web = views<UnityWebView>(activity.window.decorView).single()
        // Takes the link target straight from the page's HTML, from the anchor whose text starts
        // with "its source", so the test taps the same address the page offers.
        val href = Regex("href=\"([^\"]+)\">its source").find(shadowOf(web).lastLoadDataWithBaseURL.data)!!.groupValues[1]
        // Hands the tap to the web view's client as a page navigation; the client must route it to
        // the in-app browser destination.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, linkTap(href))
        waitFor { activity.navController.value?.currentDestination?.id == R.id.webViewFragment }
        assertEquals(R.id.webViewFragment, activity.navController.value?.currentDestination?.id)
    }

    @Test
    fun thePollOnThePageShowsItsResultsAndTakesAVote() {
        val (_, web) = openPage()
        val page = shadowOf(web).lastLoadDataWithBaseURL.data
        assertTrue("the header element is built by its builder", "class=\"story-header" in page)
        assertTrue(page, "app.loadPoll(el.getAttribute('data-poll'))" in page && "app.votePoll(" in page)

        bridge(web).loadPoll("poll-1")
        // The result arrives as JSON escaped inside a JS string argument, so \"a1\":12 means
        // answer a1 has 12 votes.
        waitFor { "\"a1\\\":12" in shadowOf(web).lastEvaluatedJavascript.orEmpty() }
        assertTrue(shadowOf(web).lastEvaluatedJavascript, "window.onPollResult(\"poll-1\"" in shadowOf(web).lastEvaluatedJavascript)
        // A vote for a1 must come back as a new result with the count raised by one, from 12 to
        // 13.
        bridge(web).votePoll("poll-1", "a1")
        waitFor { "\"a1\\\":13" in shadowOf(web).lastEvaluatedJavascript.orEmpty() }
        assertTrue(shadowOf(web).lastEvaluatedJavascript, "\"a1\\\":13" in shadowOf(web).lastEvaluatedJavascript)
    }

    @Test
    fun aThumbOnTheRatingOverlayIsCounted() {
        val (activity, web) = openPage()
        assertTrue("app.showOverlay(" in shadowOf(web).lastLoadDataWithBaseURL.data)
        bridge(web).showOverlay(4, "contentRating", 300, 120)
        // Each child of the rating container is a row; the second child of a row is the thumb,
        // whose text is its count.
        val rows = { views<ContentRatingContainerView>(activity.window.decorView).singleOrNull()?.let { (0 until it.childCount).map(it::getChildAt) }.orEmpty() }
        waitFor { rows().isNotEmpty() }
        val up = { ((rows().first() as ViewGroup).getChildAt(1) as TextView).text.toString() }
        assertEquals("0", up())
        (rows().first() as ViewGroup).getChildAt(1).performClick()
        waitFor { up() == "1" }
        assertEquals("1", up())
    }

    @Test
    fun theSlideshowOpensWithTheStorysImages() {
        val (activity, web) = openPage()
        assertTrue("app.openSlideShow()" in shadowOf(web).lastLoadDataWithBaseURL.data)
        bridge(web).openSlideShow()
        // Two pages in a ViewPager's adapter stand for the story's two images.
        waitFor { views<ViewPager>(activity.window.decorView).any { it.adapter?.count == 2 } }
        assertEquals(R.id.slideshow_dest, activity.navController.value?.currentBackStackEntry?.destination?.id)
        assertTrue(views<ViewPager>(activity.window.decorView).any { it.adapter?.count == 2 })
    }

    /** Older events, then newer ones twice (none come): each ask counts from the events shown so far. */
    @Test
    fun theTickerAsksFromTheEventsShownSoFar() {
        val (activity, web) = openPage()
        assertTrue("ticker.requestNextBatch()" in shadowOf(web).lastLoadDataWithBaseURL.data)
        // Clears requests left from loading the page and from earlier tests, so only this test's
        // three asks are compared.
        eventRequests.clear()
        val ticker = shadowOf(web).getJavascriptInterface("TickerAutoUpdateJSBridge") as TicketJsBridge
        val story = activity.currentFragment as StoryDetailsFragment
        listOf<(TicketJsBridge) -> Unit>({ it.requestNextBatch() }, { it.requestUpdate() }, { it.requestUpdate() }).forEachIndexed { i, ask ->
            ask(ticker)
            // Before the next ask, waits until this ask's request has been recorded and the
            // story's data has settled as SUCCESS or ERROR, so each ask counts from what is shown
            // so far.
            waitFor { eventRequests.size > i && story.viewModel.articleData.value?.status.let { it == Resource.Status.SUCCESS || it == Resource.Status.ERROR } }
        }
        val newer = "/story/500003/events?timestamp=1700000200&sort=asc"
        // The first ask fetches older events in descending order; both later asks fetch newer
        // events in ascending order from the same timestamp, because neither of them returned
        // events.
        assertEquals(listOf("/story/500003/events?timestamp=1700000100&sort=desc", newer, newer), eventRequests.toList())
    }

    @Test
    fun theStoryTextHasTheSizeChosenInTheSettings() {
        // commit writes synchronously, so the size is stored before the story screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(UnityPreferenceUtils.PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit().putInt("KEY_STORY_DETAILS_FONT_SIZE", 4).commit()
        val (_, web) = openPage()
        // The stored size 4 is expected to give a text zoom of 130.
        assertEquals(130, web.settings.textZoom)
    }

    @Test
    fun anUnknownStorySaysItCouldNotBeLoaded() {
        open("no-such-story")
        // An unknown id shows no page, so the only sign is the latest toast.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The story could not be loaded.", ShadowToast.getTextOfLatestToast())
    }

    companion object {
        val eventRequests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

        @ClassRule @JvmField
        val standIn = StandIn(object : Backend {
            override fun answer(request: RecordedRequest): MockResponse? {
                // Records each event request's path, then returns null.
                request.path?.takeIf { "/events?" in it }?.let { eventRequests += it }
                return null
            }
        }, ContentBackend(), AnalyticsBackend(), StoryBackend(), PollsBackend(), ContentRatingBackend())
    }
}

/*
 * Drives the app's video tab through the start helpers against the backends served by the
 * companion's class rule. Each test opens the tab and taps a teaser or channel tab by its text. It
 * then polls with waitFor until the page, the player's media item, a destination or a text
 * appears, and only then asserts. VideoFeed answers /content/feed/41 with one video and records
 * every /videoads request path in adRequests, which the preroll test clears and then reads.
 */
package ch.valneZa.i20Min.video.ui

import ch.valneZa.i20Min.MainApplication
import ch.valneZa.i20Min.R
import start.bounds
import start.find
import start.fingerTap
import start.row
import start.tab
import start.tap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.AnalyticsBackend
import standin.Backend
import standin.ContentBackend
import standin.RecommenderBackend
import standin.StandInServer
import standin.StoryBackend
import standin.VideoAdsBackend
import start.ManifestProvidersRunner
import start.StandIn
import start.openTab
import start.shownTexts
import start.waitFor
import start.find

/**
 * A tapped video teaser opens the video page (not the text story screen), whose player plays the teaser's video and
 * goes fullscreen by its button; a recommended video opens its own page; a live stream's page shows the stream in place of the player. Back onto the
 * video page shows it again, and back from it returns to the channel it was opened from. The page's list has a title row
 * over the recommended videos and a row that opens the video's channel.
 */
@RunWith(ManifestProvidersRunner::class)
@Config(application = MainApplication::class)
class VideoPageTest {
    @Test
    fun aTappedVideoTeaserOpensTheVideoPage() {
        val activity = openTab(R.id.video)
        tap(activity, "Summit clip", ::row)
        // The player is looked up only once the page's view exists; the assertion then checks that
        // a player was created.
        waitFor { page(activity)?.view != null }
        assertNotNull(page(activity)?.jwPlayerView?.player)
        // Reads the URI of the player's current media item. It is null until an item is set, so
        // the next waitFor polls for it.
        val played = { page(activity)?.jwPlayerView?.player?.currentMediaItem?.localConfiguration?.uri?.toString() }
        waitFor { played() != null }
        assertEquals("https://video.example/600001.m3u8", played())
        // Its fullscreen button, a finger-sized placeholder with its word, takes a finger's tap.
        val full = page(activity)!!.jwPlayerView!!.findViewById<android.view.View>(androidx.media3.ui.R.id.exo_fullscreen)!!
        // 40 dp in pixels: at density 2.0 the button must be at least 80 px tall.
        assertTrue(full.height >= 40 * full.resources.displayMetrics.density)
        fingerTap(full)
        waitFor { page(activity)?.jwPlayerView?.isFullScreen() == true }
        assertTrue(page(activity)!!.jwPlayerView!!.isFullScreen())
    }

    @Test
    fun aVideoTeasersPlayMarkerLeavesItsTitleFree() {
        val activity = openTab(R.id.video)
        // find returns null until the feed has loaded and the row is laid out, so the test polls
        // before the non-null lookup.
        waitFor { find(activity.window.decorView, "Summit clip") != null }
        val title = find(activity.window.decorView, "Summit clip")!!
        val play = row(title).findViewById<android.view.View>(R.id.playImageView)!!
        assertTrue(play.isShown)
        // Rect.intersects over the two views' bounds is false only when the play marker and the
        // title do not overlap at all.
        assertFalse(android.graphics.Rect.intersects(bounds(play), bounds(title)))
    }

    /** A recommended video's row, scrolled into view, opens the story menu for it by a finger's tap on its Menu button. */
    @Test
    fun theVideoPageListsTheRecommendedVideos() {
        val activity = openTab(R.id.video)
        tap(activity, "Summit clip", ::row)
        // Searches only inside the page's own view, so a "Glacier clip" text elsewhere on screen
        // does not count.
        val glacier = { page(activity)?.view?.let { find(it, "Glacier clip") } }
        waitFor { glacier() != null }
        val menu = row(glacier()!!).findViewById<android.view.View>(R.id.menuExpand)!!
        // requestRectangleOnScreen with immediate true scrolls the list at once, so the Menu
        // button is on screen before the finger tap.
        menu.requestRectangleOnScreen(android.graphics.Rect(0, 0, menu.width, menu.height), true)
        assertTrue(menu.height >= 40 * menu.resources.displayMetrics.density) // a finger-sized placeholder with its word
        fingerTap(menu)
        waitFor { activity.binding.menuOverlay.isShow }
        assertEquals("Glacier clip", activity.binding.menuOverlay.model.story?.content?.title)
    }

    @Test
    fun theVideoPageListsTheEpisodesOfItsCategory() {
        val activity = openTab(R.id.video)
        tap(activity, "Summit clip", ::row)
        // orEmpty gives an empty list while vsiEpisodes is not yet in the layout, so the polling
        // below can keep calling it.
        val episodes = { activity.findViewById<android.view.View>(R.id.vsiEpisodes)?.let(::shownTexts).orEmpty() }
        waitFor { "Summit clip" in episodes() }
        assertTrue("Summit clip" in episodes())
    }

    @Test
    fun theVideoPageAsksTheAdServerForItsPreroll() {
        // adRequests lives in the companion and is shared by every test in the class. It is
        // cleared first so that requests from earlier tests cannot satisfy the wait.
        adRequests.clear()
        tap(openTab(R.id.video), "Summit clip", ::row)
        waitFor { adRequests.isNotEmpty() }
        // The regex needs an iu query parameter whose value starts with a slash. For example,
        // "?iu=/123/video" matches but "?iu=abc" does not. On failure, the message lists every
        // recorded path.
        assertTrue(adRequests.toString(), adRequests.any { Regex("[?&]iu=/[^&]+").containsMatchIn(it) })
    }

    @Test
    fun aLiveStreamShowsItsStreamInsteadOfThePlayer() {
        val activity = openTab(R.id.video)
        // Navigates straight to video_view_dest with the share URL of story 600002, without
        // tapping a teaser.
        activity.navController.value!!.navigate(R.id.video_view_dest, androidx.core.os.bundleOf("videoFeedUrl" to activity.storyUrlUtils.getShareUrl("/story/600002")))
        // The player view turning GONE is the sign that the stream is shown in its place. The
        // page's webElement must then hold the stream's iframe.
        waitFor { page(activity)?.jwPlayerView?.visibility == android.view.View.GONE }
        assertEquals(android.view.View.GONE, page(activity)?.jwPlayerView?.visibility)
        assertEquals("<iframe src=\"https://live.example/summit\"></iframe>", page(activity)?.videoViewModel?.webElement?.value?.trim())
    }

    @Test
    fun aRecommendedVideoOpensItsVideoPage() {
        val activity = openTab(R.id.video)
        tap(activity, "Summit clip", ::row)
        waitFor { page(activity)?.view != null }
        tap(activity, "Glacier clip", ::row)
        val played = { page(activity)?.jwPlayerView?.player?.currentMediaItem?.localConfiguration?.uri?.toString() }
        // played() is already non-null with the first video's URI, so the wait is for the exact
        // URI of the recommended video.
        waitFor { played() == "https://video.example/600003.m3u8" }
        assertEquals("https://video.example/600003.m3u8", played())
    }

    @Test
    fun backFromAStoryOverTheVideoPageShowsThePageAgain() {
        val activity = openTab(R.id.video)
        tap(activity, "Summit clip", ::row)
        waitFor { page(activity)?.view != null }
        // Opens a story over the video page. page(activity) turns null once UnityVideoViewFragment
        // is no longer found.
        activity.navigator.get().openStoryById("500001")
        waitFor { page(activity) == null }
        @Suppress("DEPRECATION") activity.onBackPressed() // as the system delivers the back key
        waitFor { "Glacier clip" in shownTexts(activity.window.decorView) }
        // The text is checked inside the page's view, so it shows the video page itself is back
        // and not just some screen listing the clip.
        assertTrue("Glacier clip" in shownTexts(page(activity)!!.requireView()))
    }

    @Test
    fun backFromAVideoPageReturnsToTheChannelItWasOpenedFrom() {
        val activity = openTab(R.id.video)
        // Switches to the "Reportagen" channel before opening a video. Back must return to this
        // channel.
        tap(activity, "Reportagen", ::tab)
        tap(activity, "Glacier clip", ::row)
        waitFor { page(activity)?.view != null }
        @Suppress("DEPRECATION") activity.onBackPressed()
        val portal = { activity.supportFragmentManager.find<VideoPortalFragment>()?.takeIf { it.view != null } }
        // Waits until the pager holds both channels before reading the page index. The test
        // expects the channel it left from at index 1.
        waitFor { portal()?.binding?.viewPager?.adapter?.itemCount == 2 }
        assertEquals(1, portal()!!.binding.viewPager.currentItem)
    }

    @Test
    fun theVideoPagesListHasItsTitleRowAndARowThatOpensItsChannel() {
        val activity = openTab(R.id.video)
        tap(activity, "Reportagen", ::tab)
        tap(activity, "Glacier clip", ::row)
        waitFor { "More videos" in shownTexts(activity.window.decorView) }
        assertTrue("More videos" in shownTexts(activity.window.decorView))
        // The "Back to Reportagen" row must open that channel's own destination and leave the
        // video page behind.
        tap(activity, "Back to Reportagen", ::row)
        val nav = activity.navController.value!!
        // Both conditions are polled together, so the channel's content has loaded as well as its
        // destination.
        waitFor { nav.currentDestination?.id == R.id.video_channel_dest && "Glacier clip" in shownTexts(activity.window.decorView) }
        assertEquals(R.id.video_channel_dest, nav.currentDestination?.id)
        assertEquals(null, page(activity))
        @Suppress("DEPRECATION") activity.onBackPressed()
        // The portal's "Highlights" text marks that back from the channel has reached
        // video_portal_dest.
        waitFor { "Highlights" in shownTexts(activity.window.decorView) }
        assertEquals(R.id.video_portal_dest, nav.currentDestination?.id)
    }

    /** The video page on screen. */
    private fun page(activity: ch.valneZa.i20Min.MainActivity) = activity.supportFragmentManager.find<UnityVideoViewFragment>()

    companion object {
        // MockWebServer handles requests on its own threads while the test thread reads the list.
        // A CopyOnWriteArrayList lets both run without locking.
        private val adRequests = java.util.concurrent.CopyOnWriteArrayList<String>()

        /** The first video channel's feed holds one video, its story not stored with the feed (data/story/600001.json); notes the ad server's requests. */
        private object VideoFeed : Backend {
            // Returns null for /videoads after noting the request's path, and null for every path
            // other than /content/feed/41. Only that feed path gets a JSON body, holding one item
            // whose totalCount is 1.
            override fun answer(request: RecordedRequest): MockResponse? =
                if (request.requestUrl?.encodedPath == "/videoads") null.also { adRequests.add(request.path!!) }
                else if (request.requestUrl?.encodedPath != "/content/feed/41") null
                else StandInServer.json("""{"items": [{"id": "600001", "type": "video", "cellType": "big",
                    "content": {"title": "Summit clip", "url": "/story/600001"}}], "totalCount": 1}""")
        }

        // A class rule, so one StandIn serves every test in the class, and VideoFeed is listed
        // first. @JvmField exposes the rule as a static field, which JUnit requires.
        @ClassRule @JvmField
        val standIn = StandIn(VideoFeed, ContentBackend(), StoryBackend(), AnalyticsBackend(), RecommenderBackend(), VideoAdsBackend())
    }
}

package ch.valneZa.i20Min.video.ui

import ch.valneZa.i20Min.MainApplication
import ch.valneZa.i20Min.R
import start.bounds
import start.find
import start.row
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

/** A tapped video teaser opens the video page (not the text story screen), whose player plays the teaser's video; a live stream's embed code takes the player's place. */
@RunWith(ManifestProvidersRunner::class)
@Config(application = MainApplication::class)
class VideoPageTest {
    @Test
    fun aTappedVideoTeaserOpensTheVideoPage() {
        val activity = openTab(R.id.video)
        tap(activity, "Summit clip", ::row)
        val page = { activity.supportFragmentManager.fragments.asSequence().flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<UnityVideoViewFragment>().firstOrNull() }
        waitFor { page()?.view != null }
        assertNotNull(page()?.jwPlayerView?.player)
        val played = { page()?.jwPlayerView?.player?.currentMediaItem?.localConfiguration?.uri?.toString() }
        waitFor { played() != null }
        assertEquals("https://video.example/v-1.m3u8", played())
    }

    @Test
    fun aVideoTeasersPlayMarkerLeavesItsTitleFree() {
        val activity = openTab(R.id.video)
        waitFor { find(activity.window.decorView, "Summit clip") != null }
        val title = find(activity.window.decorView, "Summit clip")!!
        val play = row(title).findViewById<android.view.View>(R.id.playImageView)!!
        assertTrue(play.isShown)
        assertFalse(android.graphics.Rect.intersects(bounds(play), bounds(title)))
    }

    @Test
    fun theVideoPageListsTheRecommendedVideos() {
        val activity = openTab(R.id.video)
        tap(activity, "Summit clip", ::row)
        waitFor { "Glacier clip" in shownTexts(activity.window.decorView) }
        assertTrue("Glacier clip" in shownTexts(activity.window.decorView))
    }

    @Test
    fun theVideoPageListsTheEpisodesOfItsCategory() {
        val activity = openTab(R.id.video)
        tap(activity, "Summit clip", ::row)
        val episodes = { activity.findViewById<android.view.View>(R.id.vsiEpisodes)?.let(::shownTexts).orEmpty() }
        waitFor { "Summit clip" in episodes() }
        assertTrue("Summit clip" in episodes())
    }

    @Test
    fun theVideoPageAsksTheAdServerForItsPreroll() {
        adRequests.clear()
        tap(openTab(R.id.video), "Summit clip", ::row)
        waitFor { adRequests.isNotEmpty() }
        assertTrue(adRequests.toString(), adRequests.any { "iu=" in it })
    }

    @Test
    fun aLiveStreamShowsItsEmbedCodeInsteadOfThePlayer() {
        val activity = openTab(R.id.video)
        activity.navController.value!!.navigate(R.id.video_view_dest, androidx.core.os.bundleOf("videoFeedUrl" to activity.storyUrlUtils.getShareUrl("/story/v-live")))
        val player = { activity.supportFragmentManager.fragments.asSequence().flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<UnityVideoViewFragment>().firstOrNull()?.jwPlayerView }
        waitFor { player()?.visibility == android.view.View.GONE }
        assertEquals(android.view.View.GONE, player()?.visibility)
    }

    companion object {
        private val adRequests = java.util.concurrent.CopyOnWriteArrayList<String>()

        /** The first video channel's feed holds one video, its story not stored with the feed (data/story/v-1.json); notes the ad server's requests. */
        private object VideoFeed : Backend {
            override fun answer(request: RecordedRequest): MockResponse? =
                if (request.requestUrl?.encodedPath == "/videoads") null.also { adRequests.add(request.path!!) }
                else if (request.requestUrl?.encodedPath != "/content/feed/41") null
                else StandInServer.json("""{"items": [{"id": "v-1", "type": "video", "cellType": "big",
                    "content": {"title": "Summit clip", "url": "/story/v-1"}}], "totalCount": 1}""")
        }

        @ClassRule @JvmField
        val standIn = StandIn(VideoFeed, ContentBackend(), StoryBackend(), AnalyticsBackend(), RecommenderBackend(), VideoAdsBackend())
    }
}

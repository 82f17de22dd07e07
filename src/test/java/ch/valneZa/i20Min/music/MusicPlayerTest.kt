package ch.valneZa.i20Min.music

import android.os.Looper
import java.time.Duration
import ch.valneZa.i20Min.MainApplication
import ch.valneZa.i20Min.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.ManifestProvidersRunner
import start.MusicTabStandIn
import start.fingerTap
import start.lastRow
import start.openMusicTab
import start.row
import start.tab
import start.shownTexts
import start.tap
import start.waitFor

/**
 * The music tab's podcasts as a listener meets them: the Podcasts page lists the channels of the configured feeds, a
 * channel opens its episodes, a tapped episode (the last, scrolled to) plays in the big player, and an episode's position is kept; back from a
 * channel's episodes shows the music pages again.
 */
@RunWith(ManifestProvidersRunner::class)
@Config(application = MainApplication::class)
class MusicPlayerTest {
    @Test
    fun theLastEpisodeOfAPodcastPlays() {
        val activity = openEpisodes()
        waitFor { "Monday" in shownTexts(activity.window.decorView) }
        assertTrue("All episodes" in shownTexts(activity.window.decorView))
        fingerTap(lastRow(activity.findViewById<RecyclerView>(R.id.fpdRecyclerView)!!))
        waitFor { activity.musicPlayerViewModel.playbackState.value?.isPlaying == true }
        assertEquals("__PODCASTS__podcastChannel0/episode1", activity.musicPlayerViewModel.nowPlaying.value?.mediaId)
        // The big player's pause, then (the player hidden) the player bar's play, each by a finger's tap.
        waitFor { activity.musicPlayerView?.isOpened == true }
        fingerTap(activity.findViewById<View>(R.id.musicPlayer)!!.findViewById<View>(R.id.vpPlayPauseImageView)!!)
        waitFor { activity.musicPlayerViewModel.playbackState.value?.isPlaying == false }
        fingerTap(activity.findViewById(R.id.vpHideImageView)!!)
        val bar = activity.findViewById<View>(R.id.musicPlayerBar)!!
        waitFor { bar.height > 0 && !bar.isLayoutRequested }
        fingerTap(bar.findViewById(R.id.vpPlayPauseImageView)!!)
        waitFor { activity.musicPlayerViewModel.playbackState.value?.isPlaying == true }
        // The list's end comes clear of the player bar too: its last row takes a finger's tap.
        fingerTap(lastRow(activity.findViewById<RecyclerView>(R.id.fpdRecyclerView)!!))
    }

    @Test
    fun hidingTheBigPlayerEnds() {
        val activity = openEpisodes()
        tap(activity, "Monday", ::row)
        waitFor { activity.musicPlayerView?.isOpened == true }
        activity.findViewById<View>(R.id.vpHideImageView)!!.performClick()
        val looper = shadowOf(Looper.getMainLooper())
        repeat(500) { if (!looper.isIdle) looper.runOneTask() }
        assertTrue("the main thread still runs the hide", looper.isIdle)
    }

    @Test
    fun anEpisodeLeftForAnotherResumesWhereItWas() {
        val activity = openEpisodes()
        tap(activity, "Monday", ::row)
        waitFor { (activity.musicPlayerViewModel.mediaPositionSeconds.value ?: 0) >= 2 }
        tap(activity, "Tuesday", ::row)
        waitFor { activity.musicPlayerViewModel.nowPlaying.value?.mediaId?.endsWith("episode1") == true }
        activity.onBackPressedDispatcher.onBackPressed()
        tap(activity, "Morning Talk", ::row)
        tap(activity, "Monday", ::row)
        waitFor { activity.musicPlayerViewModel.nowPlaying.value?.mediaId?.endsWith("episode0") == true }
        // It goes on from its two seconds: within one and a half seconds it is past them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue((activity.musicPlayerViewModel.mediaPositionSeconds.value ?: 0) >= 2)
    }

    @Test
    fun backFromAPodcastShowsTheMusicPagesAgain() {
        val activity = openEpisodes()
        waitFor { "Monday" in shownTexts(activity.window.decorView) }
        @Suppress("DEPRECATION") activity.onBackPressed() // as the system delivers the back key
        waitFor { "Paper Planes" in shownTexts(activity.window.decorView) }
        assertEquals(R.id.music_root_dest, activity.navController.value?.currentDestination?.id)
    }

    private fun openEpisodes() = openMusicTab().also { activity ->
        tap(activity, "Podcasts", ::tab)
        tap(activity, "Morning Talk", ::row)
    }

    companion object {
        @ClassRule @JvmField
        val standIn = MusicTabStandIn()
    }
}

package start

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.MainApplication
import ch.valneZa.i20Min.R
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The radio page of the music tab lists the tracks aired before, plays the live channel, likes the track on air and plays the last track of its history. */
@RunWith(ManifestProvidersRunner::class)
@Config(application = MainApplication::class)
class MusicRadioTest {
    @Test
    fun theRadioPlaysListsItsHistoryAndLikesTheTrackOnAir() {
        val activity = openMusicTab()
        tap(activity, "Paper Planes") { it }
        shownView(activity.window.decorView, R.id.irhPlayImageView)!!.performClick()
        waitFor { activity.musicPlayerViewModel.playbackState.value?.isPlaying == true }
        assertEquals("__RADIO__radio1", activity.musicPlayerViewModel.nowPlaying.value?.mediaId)

        fingerTap(shownView(activity.window.decorView, R.id.radioLikeImageView)!!)
        val likes = standIn.music.likes
        waitFor { likes.isNotEmpty() }
        assertEquals(mapOf("radio1/t104" to 1), likes.toMap())

        // The history's last row lies clear of the bottom bar once the list has scrolled, and a tap plays it.
        val last = lastRow(shownView(activity.window.decorView, R.id.fmcList) as RecyclerView)
        fingerTap(last)
        waitFor { activity.musicPlayerViewModel.nowPlaying.value?.mediaId != "__RADIO__radio1" }
        assertEquals("__HISTORY___t101", activity.musicPlayerViewModel.nowPlaying.value?.mediaId)
    }

    private fun shownView(view: View, id: Int): View? = when {
        !view.isShown -> null
        view.id == id -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownView(view.getChildAt(it), id) }
        else -> null
    }

    companion object {
        @ClassRule @JvmField
        val standIn = MusicTabStandIn()
    }
}

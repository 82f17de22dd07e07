/*
 * Tests three ad helpers on views built from the Robolectric application context.
 * updateSkipAdState drives a skip button's countdown. syncVolume makes an ExoPlayer's volume
 * follow a NowSoundButton's mute state. fixAdUi adds a close row above a PlayerView's ad overlay.
 */
package ch.valneZa.i20Min.nowPlayer

import android.widget.TextView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import ch.valneZa.i20Min.nowPlayer.extensions.fixAdUi
import ch.valneZa.i20Min.nowPlayer.extensions.syncVolume
import ch.valneZa.i20Min.nowPlayer.extensions.updateSkipAdState
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowSoundButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NowAdRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theSkipButtonCountsDownUntilTheAdMayBeSkipped() {
        val button = TextView(context)

        // With 5 seconds left, it returns null and the button shows half-transparent and disabled,
        // with a countdown text.
        assertNull(updateSkipAdState(button, 5))
        assertFalse(button.isEnabled)
        assertEquals(0.5f, button.alpha)
        assertEquals("Skip in 5", button.text.toString())

        // At 0 it returns true and the button becomes fully opaque, enabled and labelled for
        // skipping.
        assertEquals(true, updateSkipAdState(button, 0))
        assertTrue(button.isEnabled)
        assertEquals(1f, button.alpha)
        assertEquals("Skip ad", button.text.toString())
    }

    @Test
    fun theAdPlayerFollowsTheSharedSoundSetting() {
        val player = ExoPlayer.Builder(context).build()
        val soundButton = NowSoundButton(context)

        soundButton.mute(false)
        // Unmuted gives volume 1, and after muting, the next sync gives 0.
        player.syncVolume(soundButton)
        assertEquals(1f, player.volume)

        soundButton.mute(true)
        player.syncVolume(soundButton)
        assertEquals(0f, player.volume)
    }

    @Test
    fun theAdGetsACloseRowAboveIt() {
        val playerView = PlayerView(context)
        var closed = false

        // fixAdUi returns the row it added, and the lambda runs when the row's first child is
        // clicked.
        val row = playerView.fixAdUi { closed = true }

        val rowHeight = row.layoutParams.height
        // The ad view group's top padding equals the row's height, so the ad content starts below
        // the row.
        assertEquals(rowHeight, playerView.adViewGroup.paddingTop)
        assertSame(playerView, row.parent)
        row.getChildAt(0).performClick()
        assertTrue(closed)
    }
}

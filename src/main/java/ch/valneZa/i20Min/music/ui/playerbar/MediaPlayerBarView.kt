/*
 * Custom ConstraintLayout for a player bar that inflates its layout lazily, on the first
 * showPlayer, and hands show/hide work to PlayerHelper, which is given the play and pause
 * drawables. Colors passed to updatePlayerBarColors are stored even before inflation and reapplied
 * by ensureInitialized, so colors can be set before or after the bar is first shown. Until the
 * binding exists, setPlayerEnabled and color application do nothing.
 */
package ch.valneZa.i20Min.music.ui.playerbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ch.valneZa.i20Min.music.R
import ch.valneZa.i20Min.music.databinding.ViewPlayerBarBinding
import ch.valneZa.i20Min.music.ui.player.PlayerHelper
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unitystory.misc.extensions.tintProgressBar
import unnamed.setTintColor

class MediaPlayerBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null until ensureInitialized inflates the layout, which is why every binding access is
     * null-safe.
     */
    private var binding: ViewPlayerBarBinding? = null
    private var playerHelper = PlayerHelper(this, R.drawable.ic_player_play, R.drawable.ic_player_pause)

    // Colors are kept so they can be applied once the binding is inflated
    private var controlColor: Int? = null
    private var backgroundColor: Int? = null
    private var progressBackgroundColor: Int? = null

    fun setPlayerEnabled(enabled: Boolean) {
        binding?.vpbRootContainer?.beVisibleIf(enabled)
    }

    /**
     * If inflation throws, runCatching swallows it and binding stays null, so a later call tries
     * again; helper setup and color reapplication run either way.
     */
    private fun ensureInitialized() {
        if (binding == null) {
            runCatching {
                binding = ViewPlayerBarBinding.inflate(LayoutInflater.from(context), this, true)
            }
            playerHelper.setupPlayerHelper()
            updatePlayerBarColors(controlColor, backgroundColor, progressBackgroundColor)
        }
    }

    fun showPlayer() {
        ensureInitialized()
        // An already open player is left alone, so repeated calls do not rerun beforeShow and
        // showPlayer.
        if (!playerHelper.isOpened()) {
            playerHelper.beforeShow()
            playerHelper.showPlayer()
        }
    }

    fun hidePlayer() {
        if (playerHelper.isOpened()) {
            playerHelper.hidePlayer()
        }
    }

    fun updatePlayerBarColors(
        controlColor: Int?,
        backgroundColor: Int?,
        progressBackgroundColor: Int?
    ) {
        this.controlColor = controlColor
        this.backgroundColor = backgroundColor
        this.progressBackgroundColor = progressBackgroundColor

        binding?.apply {
            // These returns leave updatePlayerBarColors itself, since apply is inline. A null
            // background skips all styling. A null control color keeps the background but skips
            // tinting. Example: (null, red, null) sets only the red background.
            val backgroundColor = backgroundColor.takeUnless { it == null } ?: return
            vpbRootContainer.setBackgroundColor(backgroundColor)

            val controlColor = controlColor.takeUnless { it == null } ?: return
            vpCloseImageView.setTintColor(controlColor)
            vpPlayPauseImageView.setTintColor(controlColor)

            radioAirImageView.setTintColor(controlColor)

            vpBufferingProgressBar.tintProgressBar(controlColor)
            vpTrackTextView.setTextColor(controlColor)

            // Only controlColor is required here; progressBackgroundColor is passed even when
            // null.
            vpProgressBar.tintProgressBar(controlColor, progressBackgroundColor)
        }
    }
}

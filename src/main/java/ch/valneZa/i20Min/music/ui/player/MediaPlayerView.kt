package ch.valneZa.i20Min.music.ui.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ch.valneZa.i20Min.music.R
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf

/**
 * The big music player (layout music_media_player_view, inflated from MainActivity's stub): it
 * slides in over the screen when opened and out again when hidden, driven by [PlayerHelper].
 */
class MediaPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val playerHelper = PlayerHelper(this, R.drawable.ic_player_play, R.drawable.ic_player_pause)

    /** True while the player is fully slid in. */
    val isOpened: Boolean
        get() = playerHelper.isOpened()

    override fun onFinishInflate() {
        super.onFinishInflate()
        playerHelper.setupPlayerHelper()
    }

    /** True from a hide's start until the next show: the slide-out counts as open until its first frame. */
    private var hiding = false

    fun showPlayer() {
        if (!playerHelper.isOpened()) {
            hiding = false
            playerHelper.beforeShow()
            playerHelper.showPlayer()
        }
    }

    /** Opening by request of the player's view model: the same slide-in as [showPlayer]. */
    fun onOpen() = showPlayer()

    fun hidePlayer() {
        if (playerHelper.isOpened() && !hiding) {
            hiding = true
            playerHelper.hidePlayer()
        }
    }

    /** The channels (catalog) button; hidden where the app has its own radio tab. */
    fun channelsButtonVisibility(visible: Boolean) {
        findViewById<View>(R.id.vpCatalogTextView)?.beVisibleIf(visible)
    }

    /** The backdrop is opaque over a story and over a tab alike: the screen behind doesn't show through the player. */
    fun setBackdropOpaque() {
        background?.mutate()?.alpha = 255
    }

    /** After a rotation a closed player is placed below the new screen height again. */
    fun onConfigurationChanged() {
        playerHelper.updatePlayerSize()
    }
}

package ch.valneZa.i20Min.music.ui.history

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The player's radio-history overlay: the root view of music_player_history_view, which
 * MusicPlayerHistoryViewBinding binds as both root and playerHistoryOverlay.
 */
class RadioHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)

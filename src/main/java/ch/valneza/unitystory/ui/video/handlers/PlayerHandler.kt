package ch.valneza.unitystory.ui.video.handlers

import androidx.lifecycle.LifecycleOwner
import com.jwplayer.pub.view.JWPlayerView

/** Follows the events of a JW player from [attach] until [detach]. */
interface PlayerHandler {
    fun attach(playerView: JWPlayerView?, lifecycleOwner: LifecycleOwner)

    fun detach(lifecycleOwner: LifecycleOwner)
}

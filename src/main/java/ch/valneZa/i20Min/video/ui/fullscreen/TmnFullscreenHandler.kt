/*
 * Answers the player's fullscreen requests by posting the work to the video container's message
 * queue, so the views are moved on a later UI pass. On exit, the caller's callback runs first,
 * then the orientation reset, then the layout move.
 */
package ch.valneZa.i20Min.video.ui.fullscreen

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.jwplayer.pub.api.fullscreen.FullscreenHandler
import com.jwplayer.pub.view.JWPlayerView

internal open class TmnFullscreenHandler(
  lifecycle: Lifecycle,
  isTablet: Boolean,
  private val vvfVideoContainer: ViewGroup,
  private val vvfJwPlayerView: JWPlayerView,
  private val isAdded: () -> Boolean,
  private val onFullscreenExitRequested: () -> Unit,
) : FullscreenHandler {

  private val layoutDelegate = FullscreenLayoutDelegate(
    vvfVideoContainer,
    vvfJwPlayerView,
  )
  /**
   * Creating the listener registers it as a lifecycle observer. It is enabled on resume and
   * disabled on destroy.
   */
  private val orientationListener = TmnOrientationEventListener(
    lifecycle,
    isTablet,
    vvfJwPlayerView,
    isAdded,
  )

  /**
   * This override is empty, so the player's rotation permission is ignored, as are its layout
   * flags and layout params in the two empty overrides below.
   */
  override fun onAllowRotationChanged(allowRotation: Boolean) {
  }

  override fun onFullscreenExitRequested() {
    vvfVideoContainer.post {
      onFullscreenExitRequested.invoke()
      orientationListener.onFullscreenExitRequested()
      layoutDelegate.onFullscreenExitRequested()
    }
  }

  override fun onFullscreenRequested() {
    vvfVideoContainer.post { layoutDelegate.onFullscreenRequested() }
  }

  override fun setUseFullscreenLayoutFlags(useFullscreenLayoutFlags: Boolean) {
  }

  override fun updateLayoutParams(layoutParams: ViewGroup.LayoutParams) {
  }
}

/*
 * Extends UnityPlayerFullscreenHandler so that after the base class enters or leaves fullscreen,
 * the fragment's fullscreenHandler moves either the player view or the motion layout into its
 * root.
 */
package app.callbacks

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import ch.valneza.unitystory.ui.video.UnityGesturePlayerView
import ch.valneza.unitystory.ui.video.fullscreen.UnityPlayerFullscreenHandler

class VideoFullscreenHandler(
    val fragment: ch.valneZa.i20Min.video.ui.UnityVideoViewFragment,
    lifecycle: Lifecycle,
    tracking: Boolean,
    root: ConstraintLayout,
    player: UnityGesturePlayerView,
    config: () -> Unit,
    action: () -> Unit
) : UnityPlayerFullscreenHandler(lifecycle, tracking, root, player, config, action) {

    override fun onFullscreenRequested() {
        with(fragment) {
            try {
                // The base call runs first. An IllegalStateException from it or from addToRoot is
                // dropped, and if the base call throws, the view is not moved.
                super.onFullscreenRequested()
                fullscreenHandler?.addToRoot(binding.vvfJwPlayerView, true)
            } catch (e: IllegalStateException) {
                // ignored
            }
        }
    }

    override fun onFullscreenExitRequested() {
        with(fragment) {
            try {
                super.onFullscreenExitRequested()
                fullscreenHandler?.addToRoot(binding.vvfMotionLayout)
            } catch (e: IllegalStateException) {
                // ignored
            }
        }
    }
}

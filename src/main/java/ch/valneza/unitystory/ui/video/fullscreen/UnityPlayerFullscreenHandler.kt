package ch.valneza.unitystory.ui.video.fullscreen

import android.content.pm.ActivityInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unitystory.ui.video.UnityGesturePlayerView
import ch.valneza.unitystory.ui.video.UnityPlayerView

/**
 * Fullscreen of a [UnityGesturePlayerView] shown in [root]: entering tells [onFullscreenEntered]
 * and turns a phone to landscape, leaving tells [onFullscreenExited] and turns it back to
 * portrait. A tablet keeps its orientation. When the screen's [lifecycle] ends, the orientation is
 * left free again.
 */
open class UnityPlayerFullscreenHandler(
    private val lifecycle: Lifecycle,
    private val isTablet: Boolean,
    private val root: ConstraintLayout,
    private val player: UnityGesturePlayerView,
    private val onFullscreenEntered: () -> Unit,
    private val onFullscreenExited: () -> Unit
) : UnityPlayerView.FullscreenHandler, DefaultLifecycleObserver {

    init {
        lifecycle.addObserver(this)
    }

    override fun onFullscreenRequested() {
        onFullscreenEntered()
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
    }

    override fun onFullscreenExitRequested() {
        onFullscreenExited()
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
    }

    private fun setOrientation(orientation: Int) {
        if (isTablet) return
        (root.context.getActivity() ?: player.context.getActivity())?.requestedOrientation = orientation
    }
}

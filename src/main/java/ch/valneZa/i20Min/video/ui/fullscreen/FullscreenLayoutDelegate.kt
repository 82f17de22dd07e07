/*
 * Moves the player view between its inline container and the activity's root content view to enter
 * or leave fullscreen. Entering detaches the view and adds it full size to the content view.
 * Exiting moves it back, clears the content view's insets listener and sets its bottom padding to
 * 0.
 */
package ch.valneZa.i20Min.video.ui.fullscreen

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.ViewCompat
import ch.valneZa.i20Min.base.misc.extensions.addSystemWindowInsetToPadding
import ch.valneza.unity.ui.base.misc.extensions.getActivity

internal class FullscreenLayoutDelegate(
    private val vvfVideoContainer: ViewGroup,
    private val vvfJwPlayerView: View,
) {

    fun onFullscreenRequested() {
        // Covers a parent other than the container. The safe cast makes this a no-op when the view
        // is already detached.
        vvfVideoContainer.removeView(vvfJwPlayerView)
        (vvfJwPlayerView.parent as? ViewGroup)?.removeView(vvfJwPlayerView)

        val activity = vvfJwPlayerView.context.getActivity()
        val activityContent = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return

        activityContent.addSystemWindowInsetToPadding(updateOnlyBottom = true)
        activityContent.addView(vvfJwPlayerView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    fun onFullscreenExitRequested() {
        val activity = vvfJwPlayerView.context.getActivity()
        val activityContent = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        activityContent.removeView(vvfJwPlayerView)

        val params = ViewGroup.LayoutParams(MATCH_PARENT, 0).apply {
            // Index 1 makes it the container's second child, so the container must already hold at
            // least one other view.
            vvfVideoContainer.addView(vvfJwPlayerView, 1, this)
        }
        ViewCompat.setOnApplyWindowInsetsListener(activityContent, null)
        activityContent.setPadding(
            activityContent.paddingLeft,
            activityContent.paddingTop,
            activityContent.paddingRight,
            0,
        )
    }
}

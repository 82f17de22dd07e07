package app.navigation

import android.view.Gravity
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Places the container of the floating back button: in the top corner while the bottom toolbar
 * shows, so that the button stays clear of the bar, and in the bottom corner once the bar is
 * hidden. The button keeps its side (start).
 */
fun FrameLayout.handleBackButtonGravity(isBottomToolbarVisible: Boolean) {
    val gravity = (if (isBottomToolbarVisible) Gravity.TOP else Gravity.BOTTOM) or Gravity.START
    when (val params = layoutParams) {
        is CoordinatorLayout.LayoutParams -> if (params.gravity == gravity) return else params.gravity = gravity
        is FrameLayout.LayoutParams -> if (params.gravity == gravity) return else params.gravity = gravity
        else -> return
    }
    requestLayout()
}

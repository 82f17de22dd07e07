package app.navigation

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Places the container of the back button: at the top while the bottom toolbar shows, so that the
 * button stays clear of the bar, and at the bottom once the bar is hidden. A floating container
 * keeps its side (start); one in a column of its own (above or below the screens) moves to the
 * column's first or last place.
 */
fun FrameLayout.handleBackButtonGravity(isBottomToolbarVisible: Boolean) {
    val gravity = (if (isBottomToolbarVisible) Gravity.TOP else Gravity.BOTTOM) or Gravity.START
    when (val params = layoutParams) {
        is CoordinatorLayout.LayoutParams -> if (params.gravity == gravity) return else params.gravity = gravity
        is FrameLayout.LayoutParams -> if (params.gravity == gravity) return else params.gravity = gravity
        is LinearLayout.LayoutParams -> (parent as LinearLayout).run {
            val place = if (isBottomToolbarVisible) 0 else childCount - 1
            if (indexOfChild(this@handleBackButtonGravity) == place) return
            removeView(this@handleBackButtonGravity)
            addView(this@handleBackButtonGravity, place)
        }
        else -> return
    }
    requestLayout()
}

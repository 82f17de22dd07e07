/*
 * Closes the settings screen through the fragment's back handling when a single-finger fling moves
 * downward.
 */
package app.settings.handlers

import android.view.GestureDetector
import android.view.MotionEvent
import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment

/**
 * Listener for swipe down gesture to close the settings fragment screen.
 */
class SwipeDownGestureListener(private val fragment: AppSettingsFragment) : GestureDetector.SimpleOnGestureListener() {
    override fun onFling(
        event1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        if (event1 != null && event1.pointerCount <= 1 && e2.pointerCount <= 1) {
            val diffY = e2.y - event1.y
            // Only distance is checked, not velocity: a start y of 200 and an end y of 300 give
            // 100 > 80 and close the screen, while upward or short flings return false.
            if (diffY > 80) {
                fragment.onBackPressed()
                return true
            }
        }

        return false
    }
}

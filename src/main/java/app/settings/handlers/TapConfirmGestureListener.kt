/*
 * Calls confirmationCallback after five counted taps, or after a leftward horizontal fling
 * followed by a rightward one.
 */
package app.settings.handlers

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class TapConfirmGestureListener(val confirmationCallback: () -> Unit) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Single taps add one and double taps add two. The count never resets, so once it reaches five
     * every further tap calls the callback again; five single taps, for example, fire on the
     * fifth.
     */
    private var tapCount = 0
    private var swipedLeft = false

    override fun onDoubleTap(e: MotionEvent): Boolean {
        tapCount += 2
        if (tapCount >= 5) {
            confirmationCallback.invoke()
        }
        return super.onDoubleTap(e)
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        tapCount += 1
        if (tapCount >= 5) {
            confirmationCallback.invoke()
        }
        return super.onSingleTapUp(e)
    }

    override fun onFling(event1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        try {
            val diffY = e2.y - (event1?.y ?: return false)
            val diffX = e2.x - event1.x
            // A fling counts only if it is mostly horizontal and exceeds 100 px and 100 px/s. For
            // example, x going from 300 to 150 arms swipedLeft, then 150 to 300 fires and disarms.
            // A right fling without a prior left fling does nothing but is still consumed.
            if (abs(diffX) > abs(diffY) && abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffX > 0) {
                    if (swipedLeft) {
                        swipedLeft = false
                        confirmationCallback.invoke()
                    } else {
                        swipedLeft = false
                    }
                } else {
                    swipedLeft = true
                }
                return true
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return false
    }

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}

package ch.valneza.unity.settings.ui.gestures

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class HiddenSettingsGestureDetector(
    val isTabActivationEnabled: () -> Boolean,
    val confirmationCallback: () -> Unit
) : GestureDetector.SimpleOnGestureListener() {

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
        private const val TAPS_THRESHOLD = 5
    }

    private var action = false
    private var tapsCount = 0

    private fun checkTaps() {
        // Taps unlock only while isTabActivationEnabled returns true at check time; the swipe path
        // does not check it.
        if (tapsCount >= TAPS_THRESHOLD && isTabActivationEnabled.invoke()) {
            tapsCount = 0
            onConfirmed()
        }
    }

    private fun onConfirmed() {
        confirmationCallback.invoke()
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        tapsCount++
        checkTaps()
        return super.onSingleTapUp(e)
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // A double tap counts as two taps toward the threshold of five. tapsCount is reset
        // once the taps confirm.
        tapsCount += 2
        checkTaps()
        return super.onDoubleTap(e)
    }

    // A right swipe confirms only after a preceding left swipe
    fun onSwipeRight() {
        // action is cleared on confirming, so each left swipe allows one confirming right swipe.
        if (action) {
            action = false
            onConfirmed()
        } else {
            action = false
        }
    }

    fun onSwipeLeft() {
        action = true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Without the gesture's first event there is no direction to tell.
        e1 ?: return false
        var result = false
        try {
            val diffY: Float = e2.y - e1.y
            val diffX: Float = e2.x - e1.x
            // Only mostly horizontal flings count. Both the distance and the X velocity must
            // exceed 100. For example, diffX -150, diffY 40 and velocityX 300 give a left swipe.
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        onSwipeRight()
                    } else {
                        onSwipeLeft()
                    }
                    result = true
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return result
    }
}

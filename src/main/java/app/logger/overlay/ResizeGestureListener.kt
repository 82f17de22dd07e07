/*
 * Resizes the overlay by dragging: onDown saves the current height and finger rawY, and each
 * onScroll sets the height to that start plus the finger's travel while keeping the top at prevY.
 */
package app.logger.overlay

import android.view.GestureDetector
import android.view.MotionEvent
import com.melrefen.internal.LoggerOverlay
import kotlin.math.roundToInt

internal class ResizeGestureListener(private val overlay: LoggerOverlay) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean {
        overlay.prevHeight = overlay.height
        overlay.pastRawY = e.rawY.roundToInt()
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: kotlin.Float, distanceY: kotlin.Float): Boolean {
        // E.g. height 400, down at rawY 200 and finger at 260 give a height of 460.
        overlay.overlayHeight = overlay.prevHeight + Math.round(e2.rawY - overlay.pastRawY)
        overlay.overlaySharedState?.let { it.height = overlay.overlayHeight }
        val x = overlay.overlayHeight
        val y = overlay.prevY
        overlay.layoutParams = overlay.createLayoutParams(x)
        overlay.y = y.toFloat()
        return true
    }

    override fun onSingleTapUp(e: MotionEvent) = true
}

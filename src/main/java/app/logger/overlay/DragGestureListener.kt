/*
 * Drags the log overlay vertically: onDown stores the finger's offset from the overlay's top, and
 * each onScroll moves the top so that offset is kept, mirroring the position into shared state.
 */
package app.logger.overlay

import android.view.GestureDetector
import android.view.MotionEvent
import com.melrefen.internal.LoggerOverlay
import kotlin.math.roundToInt

// gesture listeners
internal class DragGestureListener(private val overlay: LoggerOverlay) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean {
        overlay.motionDownY = e.rawY - overlay.prevY
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: kotlin.Float, distanceY: kotlin.Float): Boolean {
        // E.g. top 100 and finger down at rawY 250 give an offset of 150; with the finger at 300
        // the top moves to 150.
        overlay.prevY = (e2.rawY - overlay.motionDownY).roundToInt()
        overlay.overlaySharedState?.let { it.y = overlay.prevY }
        overlay.layoutParams = overlay.createLayoutParams(overlay.overlayHeight)
        overlay.y = overlay.prevY.toFloat()
        return true
    }

    override fun onSingleTapUp(e: MotionEvent) = true
}

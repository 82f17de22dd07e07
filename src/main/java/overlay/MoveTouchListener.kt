package overlay

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Hands the touches of the logger overlay's move handle to its gesture detector. kind 0 is the
 * move handle.
 */
class MoveTouchListener(
    private val detector: GestureDetector,
    private val kind: Int
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}

package overlay

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Hands the touches of the logger overlay's resize handle to its gesture detector.
 */
class ResizeTouchListener(private val detector: GestureDetector) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}

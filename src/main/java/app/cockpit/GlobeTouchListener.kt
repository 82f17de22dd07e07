/*
 * Feeds each touch to the globe control when its view exists, and then, whether or not that view
 * exists, to the pinch-scale detector.
 */
package app.cockpit

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class GlobeTouchListener(
    private val owner: GlobeMapFragment2,
    private val scaleDetector: ScaleGestureDetector
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return try {
            if (owner.globeControl.globeView != null) {
                owner.globeControl.onTouch(v, event)
            }
            scaleDetector.onTouchEvent(event)
            true
        } catch (e: Throwable) {
            true
        }
    }
}

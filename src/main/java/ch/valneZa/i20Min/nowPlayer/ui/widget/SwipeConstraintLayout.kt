/*
 * Watches touches before its children get them and calls onSwipeBack when a gesture moves more
 * than SWIPE_THRESHOLD pixels horizontally in either direction. swipeEnabled is reset on each
 * ACTION_DOWN, so the callback fires at most once per gesture.
 */
package ch.valneZa.i20Min.nowPlayer.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class SwipeConstraintLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var startX: Float = 0f
    private var swipeEnabled: Boolean = true
    private var swipeListener: OnSwipeListener? = null

    fun setOnSwipeListener(listener: OnSwipeListener?) {
        swipeListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                swipeEnabled = true
            }

            MotionEvent.ACTION_MOVE -> {
                if (swipeEnabled) {
                    val deltaX = ev.x - startX
                    // Example: a down at x=50 followed by a move to 160 gives a delta of 110,
                    // which fires; a move to 140 gives 90, which does not.
                    if (deltaX > SWIPE_THRESHOLD || deltaX < -SWIPE_THRESHOLD) {
                        swipeListener?.onSwipeBack()
                        swipeEnabled = false
                    }
                }
            }
        }
        // Whether children lose the gesture depends on this view's own onTouchEvent result, not on
        // whether a swipe was detected.
        return onTouchEvent(ev)
    }


    companion object {
        /**
         * Compared with MotionEvent x deltas, so the unit is pixels.
         */
        private const val SWIPE_THRESHOLD = 100
    }

    interface OnSwipeListener {
        fun onSwipeBack()
    }
}

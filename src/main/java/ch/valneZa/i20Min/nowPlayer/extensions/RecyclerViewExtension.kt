/*
 * Adds a swipe-down-to-close gesture. An item-touch listener records where a touch began. When the
 * finger has moved far enough downward while the list is near its top, it calls onClose and claims
 * the gesture. The ViewPager2 variant applies this to the pager's inner RecyclerView.
 */
package ch.valneZa.i20Min.nowPlayer.extensions

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun RecyclerView.swipeToClose(threshold: Int = 220, onClose: (() -> Unit)) {
    val nestedScrollLimit = 20

    this.addOnItemTouchListener(
        object : RecyclerView.OnItemTouchListener {

            // Raw screen Y of the last ACTION_DOWN; raw coordinates keep the reference fixed while
            // the list itself scrolls.
            var lastTouchY = -1f

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastTouchY = e.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val diffY = e.rawY - lastTouchY
                        // With the default threshold of 220 px, a drag from y=100 to y=330 (diff
                        // 230) closes only if the list is scrolled less than 20 px from its top.
                        // Upward drags give a negative diff and never close.
                        if (diffY > threshold && computeVerticalScrollOffset() < nestedScrollLimit) {
                            onClose()
                            return true
                        }
                    }
                }

                return false

            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        }
    )
}

fun ViewPager2.swipeToClose(onClose: (() -> Unit)) {
    // Only the pager's first child is checked; if it is not a RecyclerView, nothing is attached.
    if(childCount > 0)
        (getChildAt(0) as? RecyclerView)?.swipeToClose(onClose = onClose)
}

package lifestyle

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the lifestyle feed: a gap of [space] under each item; the first item starts below
 * the sticky ad panel while that panel shows, so the panel doesn't cover it.
 */
class SectionItemDecoration(
    private val space: Int,
    private val stickyAdPanel: View
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.bottom = space
        if (position == 0 && stickyAdPanel.visibility == View.VISIBLE) {
            outRect.top = stickyAdPanel.height
        }
    }
}

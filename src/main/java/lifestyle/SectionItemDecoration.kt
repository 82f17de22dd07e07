package lifestyle

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the lifestyle feed: [space] below each row. The last row also keeps the height of
 * the sticky ad panel free, so the panel over the list's bottom does not cover it.
 */
class SectionItemDecoration(
    private val space: Int,
    private val stickyAdPanel: View?,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.bottom = space
        if (position == state.itemCount - 1) {
            outRect.bottom += stickyAdPanel?.takeIf { it.visibility == View.VISIBLE }?.height ?: 0
        }
    }
}

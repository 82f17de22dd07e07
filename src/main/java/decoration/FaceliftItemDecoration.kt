package decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the valsavel-styled feed: [space] below each teaser, with [colorDrawable] (a thin
 * divider) drawn in that gap. Ad rows, native ads and embeds ([adsLayoutTypes],
 * [nativeAdTypes], [embedUrlTypes]) bring their own frame and get neither gap nor divider.
 */
class FaceliftItemDecoration(
    private val space: Int,
    private val adsLayoutTypes: Set<Int>,
    private val nativeAdTypes: Set<Int>,
    private val embedUrlTypes: Set<Int>,
) : RecyclerView.ItemDecoration() {

    var colorDrawable: Drawable? = null

    private fun isFramed(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return true
        val viewType = parent.adapter?.getItemViewType(position) ?: return true
        return viewType in adsLayoutTypes || viewType in nativeAdTypes || viewType in embedUrlTypes
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isFramed(parent, view)) {
            outRect.bottom = space
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = colorDrawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isFramed(parent, child)) continue
            val height = divider.intrinsicHeight.takeIf { it in 1..space } ?: space
            val top = child.bottom + (space - height) / 2
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + height)
            divider.draw(c)
        }
    }
}

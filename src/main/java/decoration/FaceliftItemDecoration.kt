package decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the valsavel (facelift) feed: a gap of [space] under each teaser with the divider
 * [colorDrawable] drawn in it. Ads ([adsLayoutTypes], [nativeAdTypes]) and embedded web teasers
 * ([embedUrlTypes]) bring their own frame: no gap and no divider under them, nor under the item
 * just above them.
 */
class FaceliftItemDecoration(
    private val space: Int,
    private val adsLayoutTypes: Set<Int>,
    private val nativeAdTypes: Set<Int>,
    private val embedUrlTypes: Set<Int>
) : RecyclerView.ItemDecoration() {

    var colorDrawable: Drawable? = null

    private fun isFramed(viewType: Int) =
        viewType in adsLayoutTypes || viewType in nativeAdTypes || viewType in embedUrlTypes

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        val adapter = parent.adapter ?: return false
        if (isFramed(adapter.getItemViewType(position))) return false
        val next = position + 1
        return next >= adapter.itemCount || !isFramed(adapter.getItemViewType(next))
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(parent, view)) outRect.bottom = space
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = colorDrawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            divider.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + space)
            divider.draw(c)
        }
    }
}

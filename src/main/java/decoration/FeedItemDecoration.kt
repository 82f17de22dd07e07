package decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * Spacing of the default feed: a gap of [bottomSpacing] under each item. On tablets
 * ([isSpecialTablet]) the teasers stand in a grid; a teaser that doesn't fill its row gets
 * [leftEdgeOffset] at its left and right, a full-width one only at its left edge. Ads
 * ([adViewTypes], [nativeAdViewTypes]) stand full width, without side gaps. With a colour set,
 * the gaps are painted in it. [feedItems] is the list the adapter shows (kept in step by the
 * fragment); an item at a position outside it counts as a teaser.
 */
class FeedItemDecoration(
    private val bottomSpacing: Int,
    private val isSpecialTablet: Boolean,
    private val leftEdgeOffset: Int,
    private val feedItems: List<FeedItem>,
    private val adViewTypes: Set<Int>,
    private val nativeAdViewTypes: Set<Int>
) : RecyclerView.ItemDecoration() {

    private var paint: Paint? = null

    /** Paints the gaps in [color]. */
    fun setColorDrawable(color: Int) {
        paint = Paint().apply { this.color = color }
    }

    private fun isAd(parent: RecyclerView, view: View): Boolean {
        val holder = parent.getChildViewHolder(view) ?: return false
        return holder.itemViewType in adViewTypes || holder.itemViewType in nativeAdViewTypes
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.bottom = bottomSpacing
        if (!isSpecialTablet || isAd(parent, view)) return
        val params = view.layoutParams as? GridLayoutManager.LayoutParams
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val fullWidth = params == null || params.spanSize >= spanCount ||
            position >= feedItems.size
        outRect.left = if (fullWidth || params!!.spanIndex == 0) leftEdgeOffset else leftEdgeOffset / 2
        outRect.right = if (fullWidth) 0 else leftEdgeOffset / 2
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paint = paint ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(
                parent.paddingLeft.toFloat(), child.bottom.toFloat(),
                (parent.width - parent.paddingRight).toFloat(), (child.bottom + bottomSpacing).toFloat(), paint
            )
        }
    }
}

package decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * Spacing of a teaser list. On phones a gap of [spacing] under each teaser, filled with the colour
 * set by [setColorDrawable]; on tablets the same gap around the cells of a [spanCount]-column grid,
 * where a cell that takes every column spans the whole row. [feeds] is the list the grid shows.
 */
class SpacingItemDecoration(
    private val spacing: Int,
    private val isTablet: Boolean,
    private val spanCount: Int,
    private val feeds: List<FeedItem>,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()
    private var hasColor = false

    fun setColorDrawable(@ColorInt color: Int) {
        paint.color = color
        hasColor = true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (!isTablet) {
            outRect.bottom = spacing
            return
        }
        if (position >= feeds.size) return
        val params = view.layoutParams as? GridLayoutManager.LayoutParams
        val column = params?.spanIndex ?: 0
        val span = params?.spanSize ?: spanCount
        // Equal gaps between and around the columns: each cell takes its share of the edges.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + span) * spacing / spanCount
        outRect.bottom = spacing
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (isTablet || !hasColor) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(),
                (top + spacing).toFloat(), paint)
        }
    }
}

/*
 * getItemOffsets widens each item's right edge and onDraw, which runs before the items themselves
 * are drawn, paints the same strip in the paint's colour, so both must skip the same positions.
 */
package ch.valneZa.i20Min.ui.front.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Separates the teasers of the horizontal incentives list: a gap of [marginRes] after each item
 * but the last, filled with [colorRes].
 */
class IncentivesContentItemDecorator(
    context: Context,
    @DimenRes marginRes: Int,
    @ColorRes colorRes: Int
) : RecyclerView.ItemDecoration() {

    private val margin = context.resources.getDimensionPixelSize(marginRes)
    private val paint = Paint().apply { color = ContextCompat.getColor(context, colorRes) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Uses state.itemCount: with 3 items, positions 0 and 1 get the gap and 2 does not; a view
        // no longer bound to the adapter (NO_POSITION) gets none.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.right = margin
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Skips the same positions as getItemOffsets, so no colour is painted where no gap was
            // reserved.
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + margin).toFloat(), child.bottom.toFloat(), paint)
        }
    }
}

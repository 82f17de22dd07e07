/*
 * Adds a gap under each row whose next row exists and where neither of the two is an ad, and
 * paints divider into that gap. getItemOffsets reserves the space and onDraw draws into it, both
 * through hasDividerAfter, which reads items by adapter position, so items has to hold the same
 * rows in the same order as the adapter.
 */
package ch.valneZa.i20Min.music.ui.radio

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.music.domain.model.MusicItem
import ch.valneza.tmn.data.models.local.music.MusicItemType

/**
 * Draws [divider] under each track of the radio history whose next row is a track too; ad rows
 * get none above or below. [items] is the list the fragment keeps filled with the shown rows.
 */
class RadioDividerItemDecorator(
    private val items: List<MusicItem>,
    private val divider: Drawable?,
) : RecyclerView.ItemDecoration() {

    /**
     * Example: for rows [track, track, ad, track], only position 0 gets a divider; 1 is followed
     * by an ad, 2 is an ad, and 3 is the last row.
     */
    private fun hasDividerAfter(position: Int): Boolean {
        val item = items.getOrNull(position) ?: return false
        val next = items.getOrNull(position + 1) ?: return false
        return item.type != MusicItemType.AD && next.type != MusicItemType.AD
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && hasDividerAfter(position)) {
            // A null divider or a negative intrinsic height reserves no space.
            outRect.bottom = divider?.intrinsicHeight?.coerceAtLeast(0) ?: 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Only the children laid out now are drawn; a child whose adapter position is unknown, as
        // during some animations, is skipped.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !hasDividerAfter(position)) continue
            // The divider starts below the child's bottom margin, in the space getItemOffsets
            // reserved.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(left, top, right, top + drawable.intrinsicHeight.coerceAtLeast(0))
            drawable.draw(canvas)
        }
    }
}

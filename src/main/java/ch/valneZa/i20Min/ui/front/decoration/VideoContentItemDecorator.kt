package ch.valneZa.i20Min.ui.front.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Frames the teasers of a video slider: a gap of [marginRes] after each item but the last, and a
 * border of [borderWidthRes] in [borderColorRes] around each item. With [isShadow] the border casts
 * a soft shadow, which needs the list's software layer that the holders set.
 */
class VideoContentItemDecorator(
    context: Context,
    @DimenRes marginRes: Int,
    @ColorRes borderColorRes: Int,
    @DimenRes borderWidthRes: Int,
    isShadow: Boolean
) : RecyclerView.ItemDecoration() {

    private val margin = context.resources.getDimensionPixelSize(marginRes)
    private val borderWidth = context.resources.getDimensionPixelSize(borderWidthRes).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
        color = ContextCompat.getColor(context, borderColorRes)
        if (isShadow) setShadowLayer(borderWidth * 2, 0f, borderWidth, Color.argb(64, 0, 0, 0))
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.right = margin
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val half = borderWidth / 2
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(child.left + half, child.top + half, child.right - half, child.bottom - half, paint)
        }
    }
}

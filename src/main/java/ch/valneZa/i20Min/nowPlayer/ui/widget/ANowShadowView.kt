/*
 * Draws a blurred, half-transparent black rounded rectangle as a card shadow under this layout's
 * children. The rectangle is inset by the blur radius on every side, so the outer blur fits inside
 * the view's bounds.
 */
package ch.valneZa.i20Min.nowPlayer.ui.widget

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout
import ch.valneZa.i20Min.nowPlayer.R

class ANowShadowView : RelativeLayout {

    private var shadowRect: RectF? = null

    /**
     * Also used as the inset of the shadow rectangle, so the blur just reaches the view's edges.
     */
    private val blurRadius: Float =
        context.resources.getDimensionPixelOffset(R.dimen.margin_small).toFloat()

    private val cornerRadius: Float =
        context.resources.getDimensionPixelOffset(R.dimen.now_radius_card).toFloat()

    private val shadowPaint = Paint().apply {
        color = Color.BLACK
        alpha = 127
        // OUTER draws only the blur outside the shape, so the inside of the rectangle stays
        // unpainted.
        maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.OUTER)
    }

    constructor(context: Context) : super(context) {
        // Layouts skip onDraw by default, and without this call the shadow would never be drawn.
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setWillNotDraw(false)
    }

    private fun getRect(): RectF? {
        // Before layout the width is 0, so the last rectangle is kept. It is null until the first
        // measured draw, and nothing is drawn then.
        if (width > 0)
            shadowRect = RectF(blurRadius, blurRadius, width.toFloat() - blurRadius, height - blurRadius)

        return shadowRect
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        try {
            // onDraw runs before the children are dispatched, so the shadow is painted beneath
            // them.
            getRect()?.let { canvas.drawRoundRect(it, cornerRadius, cornerRadius, shadowPaint) }
        } catch (t: Throwable) {

        }
    }
}

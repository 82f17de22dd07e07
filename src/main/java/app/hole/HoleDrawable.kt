/*
 * Paints a solid color over the drawable's whole bounds except a rounded rectangle given in the
 * same coordinates, which stays unpainted so whatever lies beneath shows through.
 */
package app.hole

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class HoleDrawable(private val holeRect: RectF, color: Int, private val radius: Float = 16f) : Drawable() {
    private val paint = Paint().apply {
        isAntiAlias = true
        this.color = color
    }

    override fun draw(canvas: Canvas) {
        // Opposite winding cuts the rounded rect out of the filled bounds.
        val path = Path().apply {
            // The path is rebuilt on each draw from the current bounds, so resizing needs no extra
            // call; under Path's default non-zero fill the two contours cancel inside the hole.
            addRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), Path.Direction.CW)
            addRoundRect(holeRect, radius, radius, Path.Direction.CCW)
        }
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

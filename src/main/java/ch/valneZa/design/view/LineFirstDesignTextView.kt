package ch.valneZa.design.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A settings row's text with a divider line drawn above it (the first thing in the row) when the
 * line is enabled; the line takes the text's colour at a low alpha.
 */
class LineFirstDesignTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var lineEnabled = false

    private val linePaint = Paint().apply {
        strokeWidth = resources.displayMetrics.density
    }

    fun setLineEnabled(enabled: Boolean) {
        if (lineEnabled == enabled) return
        lineEnabled = enabled
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (lineEnabled) {
            linePaint.color = currentTextColor
            linePaint.alpha = LINE_ALPHA
            canvas.drawLine(0f, linePaint.strokeWidth / 2, width.toFloat(), linePaint.strokeWidth / 2, linePaint)
        }
    }

    companion object {
        private const val LINE_ALPHA = 0x40
    }
}

package ch.valneZa.i20Min.quiz.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The end screen's fire: while it is on, each [fire] call draws a flame rising from the bottom
 * at the given share of the width.
 */
class FireContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(255, 120, 0) }
    private var enabled = false
    private var flameShown = false
    private var flameLeft = 0f

    fun toggleFire(on: Boolean) {
        enabled = on
        if (!on) flameShown = false
        invalidate()
    }

    fun fire(isShown: Boolean, leftPercentage: Float) {
        if (!enabled) return
        flameShown = isShown
        flameLeft = leftPercentage.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!flameShown) return
        val radius = width / 12f
        val cx = radius + flameLeft * (width - 2 * radius)
        canvas.drawOval(cx - radius, height - 3 * radius, cx + radius, height.toFloat(), paint)
    }
}

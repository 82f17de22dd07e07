/*
 * Draws one row of the reaction statistic from a RateStatisticItem set through setData: the label
 * at the left padding, the count right-aligned at the right padding, and between them a bar of the
 * item's colour. The label and count columns take their widths from the item's keyTypeFace and
 * counterTypeFace values, and the bar fills the space left over, scaled by rawCounter over
 * maxCounter. The height comes from the label paint's font metrics plus fixed gaps, and the text
 * colour is read from the theme on each setData.
 */
package ch.valneZa.i20Min.ui.menu.statistic.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import app.cockpit2.RateStatisticItem

/**
 * One reaction row of the statistic: the label in a column as wide as the block's widest label,
 * a bar in the reaction's colour whose length is its share of the block's highest count, and the
 * count in a column as wide as the widest count. Measured with StatisticReactionItem's paints, as
 * StatisticViewModel measured the columns.
 */
class StatisticReactionRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val labelPaint = StatisticReactionItem.buildBoldPaint(context)
    private val counterPaint = StatisticReactionItem.buildRegularPaint(context)
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The gap is used both as the space around the text vertically and as the space between the
     * columns and the bar.
     */
    private val gap = dp(8f)
    private val barHeight = dp(8f)
    private var item: RateStatisticItem? = null

    /**
     * The row draws nothing until setData has been called.
     */
    fun setData(data: RateStatisticItem) {
        item = data
        barPaint.color = data.color
        // Both text paints take the theme's primary text colour at the time of the call.
        labelPaint.color = currentTextColor()
        counterPaint.color = currentTextColor()
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val textHeight = labelPaint.fontMetrics.let { it.descent - it.ascent }
        // E.g. a text height of 19px with an 8dp gap of 16px gives 19 + 32 = 51, then the padding
        // is added; resolveSize keeps it within the parent's limit.
        val height = (textHeight + 2 * gap).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = item ?: return
        val centerY = height / 2f
        // Ascent is negative, so this centres the text: with ascent -13 and descent 3 the baseline
        // lands 5px below the centre.
        val baseline = centerY - (labelPaint.descent() + labelPaint.ascent()) / 2
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        canvas.drawText(data.key, left, baseline, labelPaint)
        val barStart = left + data.keyTypeFace + gap
        val barEnd = right - data.counterTypeFace - gap
        // The bar is skipped when the columns leave no room or when the highest count is zero,
        // which also avoids dividing by zero.
        if (barEnd > barStart && data.maxCounter > 0) {
            // E.g. 200px between the columns, a count of 3 and a highest count of 12 give a 50px
            // bar.
            val length = (barEnd - barStart) * data.rawCounter / data.maxCounter
            canvas.drawRect(barStart, centerY - barHeight / 2, barStart + length, centerY + barHeight / 2, barPaint)
        }
        canvas.drawText(data.counter, right - counterPaint.measureText(data.counter), baseline, counterPaint)
    }

    private fun currentTextColor(): Int {
        val value = TypedValue()
        // With references resolved, a colour resource is read through getColor; otherwise a plain
        // colour value is used, and opaque black when the attribute gives neither.
        return if (context.theme.resolveAttribute(android.R.attr.textColorPrimary, value, true) && value.resourceId != 0) {
            context.getColor(value.resourceId)
        } else {
            value.data.takeIf { value.type >= TypedValue.TYPE_FIRST_COLOR_INT } ?: 0xFF000000.toInt()
        }
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}

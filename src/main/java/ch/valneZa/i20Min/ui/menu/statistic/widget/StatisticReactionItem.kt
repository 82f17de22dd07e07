package ch.valneZa.i20Min.ui.menu.statistic.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.util.TypedValue

/**
 * The text paints of a reaction row in the statistic: a bold one for the reaction's label and a
 * regular one for its count, both 14sp, so that rows can be measured before they are drawn.
 */
object StatisticReactionItem {
    private const val TEXT_SIZE_SP = 14f

    fun buildBoldPaint(context: Context): TextPaint = buildPaint(context, Typeface.DEFAULT_BOLD)

    fun buildRegularPaint(context: Context): TextPaint = buildPaint(context, Typeface.DEFAULT)

    private fun buildPaint(context: Context, typeface: Typeface) = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        this.typeface = typeface
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, context.resources.displayMetrics)
    }
}

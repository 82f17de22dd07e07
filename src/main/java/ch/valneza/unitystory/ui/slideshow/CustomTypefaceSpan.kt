package ch.valneza.unitystory.ui.slideshow

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/** A span that draws its text in [typeface] (a font loaded from resources, not a family name). */
class CustomTypefaceSpan(family: String, private val typeface: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        // Keeps a bold or italic style the text had that the typeface itself lacks.
        val missingStyle = (paint.typeface?.style ?: 0) and typeface.style.inv()
        if (missingStyle and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (missingStyle and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }
}

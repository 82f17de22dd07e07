/*
 * Picks its text appearance from the headlineSize of the given TextSizeStyle, and leaves all other
 * construction to StyledTextView.
 */
package ch.valneZa.design.view.textView

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StyleRes
import ch.valneZa.design.R
import app.mivetra.TextSizeStyle
import app.text.StyledTextView
import typography.TextStyles

class TextViewH3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @StyleRes defStyleRes: Int = R.style.BaseText
) : StyledTextView(context, attrs, defStyleRes) {

    @StyleRes
    override fun getTextAppearance(style: TextStyles): Int {
        // Any TextStyles that is not a TextSizeStyle makes this cast throw ClassCastException.
        return (style as TextSizeStyle).headlineSize
    }
}

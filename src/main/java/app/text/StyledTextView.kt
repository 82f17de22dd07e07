package app.text

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import typography.TextStyles
import ch.valneZa.design.R

/**
 * A styled variant of a text view. The style resource defStyleRes gives the defaults that the
 * layout's own attributes leave unset.
 */
abstract class StyledTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @StyleRes defStyleRes: Int = R.style.BaseText)
    : AppCompatTextView(ContextThemeWrapper(context, defStyleRes), attrs) {

    /**
     * Returns the appearance resource id applied for the given style.
     */
    abstract fun getTextAppearance(style: TextStyles): Int

    fun applyStyle(style: TextStyles?) {
        // A null style leaves the current text appearance unchanged.
        if (style == null) return
        setTextAppearance(getTextAppearance(style))
    }
}

package app.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import typography.TextStyles
import ch.valneZa.design.R

/**
 * A styled variant of a text view.
 */
abstract class StyledTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.BaseText)
    : AppCompatTextView(context, attrs, defStyleAttr) {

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

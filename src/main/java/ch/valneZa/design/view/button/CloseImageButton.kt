/*
 * An image button created with R.style.CloseImageButton by default, whose icon tint can be changed
 * later by passing a style to applyStyle.
 */
package ch.valneZa.design.view.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import ch.valneZa.design.R

class CloseImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    themeResId: Int = R.style.CloseImageButton
) : AppCompatImageButton(context, attrs, themeResId) {

    fun applyStyle(style: Int?) {
        style?.let {
            // The style is read through a theme wrapper built on that same style, and a null style
            // leaves the button unchanged.
            ContextThemeWrapper(context, it).obtainStyledAttributes(it, R.styleable.FilledButton).apply {
                try {
                    val tint = getResourceId(R.styleable.FilledButton_tint, 0)

                    // A resource id of 0 means the style sets no tint, so the current tint is
                    // kept.
                    if (tint != 0) {
                        val tintColor = ContextCompat.getColorStateList(context, tint)
                        imageTintList = tintColor
                    }
                } finally {
                    // Runs in finally, so the typed array is released even if a lookup throws.
                    recycle()
                }
            }
        }
    }
}

/*
 * A MaterialButton, open for subclassing, whose look can be changed after creation. applyStyle
 * reads one style resource and copies onto the button only the attributes that style defines,
 * leaving the rest as they are. Unset attributes are detected by sentinel defaults: 0 for resource
 * ids and colors, and -1 for dimensions.
 */
package ch.valneZa.design.view.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import ch.valneZa.design.R
import com.google.android.material.button.MaterialButton

open class FilledButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    themeResId: Int = R.style.BaseButton
) : MaterialButton(context, attrs, themeResId) {

    fun applyStyle(style: Int?) {
        style?.let {
            ContextThemeWrapper(context, it).obtainStyledAttributes(it, R.styleable.FilledButton).apply {
                try {
                    val backgroundColor = getResourceId(R.styleable.FilledButton_android_background, 0)

                    // The background attribute is read as a color state list resource and set as
                    // the background tint, not as a drawable.
                    if (backgroundColor != 0) {
                        val bgColor = ContextCompat.getColorStateList(context, backgroundColor)
                        backgroundTintList = bgColor
                    }

                    val strokeColor = getColor(R.styleable.FilledButton_strokeColor, 0)

                    // A stroke color that resolves to 0 (fully transparent) is treated as unset
                    // and skipped.
                    if (strokeColor != 0) {
                        this@FilledButton.strokeColor = ColorStateList.valueOf(strokeColor)
                    }

                    val cornerSize = getDimensionPixelSize(R.styleable.FilledButton_cornerRadius, -1)

                    // -1 marks an absent radius, so an explicit 0 still gives square corners.
                    if (cornerSize != -1) {
                        cornerRadius = cornerSize
                    }

                    val textAppearance = getResourceId(R.styleable.FilledButton_android_textAppearance, 0)

                    // The text appearance is applied before textSize and textColor, so those
                    // explicit attributes override what the appearance sets.
                    if (textAppearance != 0) {
                        setTextAppearance(textAppearance)
                    }

                    // getDimensionPixelSize rounds to whole pixels before the conversion to float,
                    // so the -1 sentinel compares exactly.
                    val textSize = getDimensionPixelSize(R.styleable.FilledButton_android_textSize, -1).toFloat()

                    if (textSize != -1.0f) {
                        // The attribute is read in pixels, so apply it in pixels
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    }

                    val textColor = getColorStateList(R.styleable.FilledButton_android_textColor)

                    // A null list means the style sets no text color, so the current one stays.
                    textColor?.let { setTextColor(it) }
                } finally {
                    // Runs in finally, so the typed array is released on every path.
                    recycle()
                }
            }
        }
    }
}

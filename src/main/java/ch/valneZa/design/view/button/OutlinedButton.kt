/*
 * A FilledButton with the same applyStyle behavior that uses R.style.OutlinedButtonBase as its
 * default style.
 */
package ch.valneZa.design.view.button

import android.content.Context
import android.util.AttributeSet
import ch.valneZa.design.R

class OutlinedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    themeResId: Int = R.style.OutlinedButtonBase
) : FilledButton(context, attrs, themeResId)

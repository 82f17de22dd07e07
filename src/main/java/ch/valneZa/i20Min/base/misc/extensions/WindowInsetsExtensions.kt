package ch.valneZa.i20Min.base.misc.extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Adds the system bars' insets to the view's own padding on the chosen sides, each time insets
 * are applied. With updateOnlyBottom the other sides keep their current padding.
 */
fun View.addSystemWindowInsetToPadding(
    left: Boolean = false,
    top: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false,
    updateOnlyBottom: Boolean = false,
) {
    val initialLeft = paddingLeft
    val initialTop = paddingTop
    val initialRight = paddingRight
    val initialBottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        if (updateOnlyBottom) {
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, initialBottom + bars.bottom)
        } else {
            view.setPadding(
                initialLeft + if (left) bars.left else 0,
                initialTop + if (top) bars.top else 0,
                initialRight + if (right) bars.right else 0,
                initialBottom + if (bottom) bars.bottom else 0,
            )
        }
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

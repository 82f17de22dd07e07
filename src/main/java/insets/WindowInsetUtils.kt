package insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Keeps views clear of the system bars by adding the bars' insets to their margins. */
object WindowInsetUtils {

    /**
     * Adds the system bars' insets on the chosen sides to the view's margins, each time insets
     * are applied; the margins the layout gave stay the base, so repeated passes don't add up.
     * A view without margin layout params is left as it is.
     */
    @JvmStatic
    fun addSystemWindowInsetToMargin(
        view: View,
        left: Boolean = false,
        top: Boolean = false,
        right: Boolean = false,
        bottom: Boolean = false
    ) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val initialLeft = params.leftMargin
        val initialTop = params.topMargin
        val initialRight = params.rightMargin
        val initialBottom = params.bottomMargin
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.setMargins(
                    initialLeft + if (left) bars.left else 0,
                    initialTop + if (top) bars.top else 0,
                    initialRight + if (right) bars.right else 0,
                    initialBottom + if (bottom) bars.bottom else 0
                )
                v.layoutParams = it
            }
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}

package app.navigation

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.DimenRes

/** Text sizes given as dimensions in sp. */
object TextSizeHelper {
    /** Sets the text size to the dimension (declared in sp, so it follows the user's font scale). */
    @JvmStatic
    fun setFontHeightFromDimenSp(textView: TextView, @DimenRes dimenRes: Int) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.resources.getDimension(dimenRes))
    }
}

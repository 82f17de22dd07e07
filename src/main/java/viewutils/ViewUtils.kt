package viewutils

import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.DimenRes

/**
 * Runs the callback once, after the next layout pass of this view.
 */
fun View.setOnGlobalLayoutCallback(callback: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            callback()
        }
    })
}

/**
 * Sets the text size from a dimension resource (declared in sp), already scaled to pixels.
 */
fun TextView.setFontHeightFromDimenSp(@DimenRes dimenId: Int) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimenId))
}

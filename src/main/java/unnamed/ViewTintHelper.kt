package unnamed

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat

/** Tints a view in one colour: an image view's image, any other view's background. */
object ViewTintHelper {

    @JvmStatic
    fun setTintColor(view: View, @ColorInt color: Int) {
        if (view is ImageView) {
            view.setTintColor(color)
        } else {
            ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
        }
    }
}

/** A null colour takes the tint off. */
fun ImageView.setTintColor(@ColorInt color: Int?) {
    ImageViewCompat.setImageTintList(this, color?.let { ColorStateList.valueOf(it) })
}

fun ImageView.setTintColorRes(@ColorRes colorRes: Int) {
    setTintColor(ContextCompat.getColor(context, colorRes))
}

package compat

import android.widget.ImageView
import androidx.annotation.RequiresApi

/** Teaser images are shown as they are: the system's forced dark mode leaves them alone. */
object ImageViewApi29Compat {
    @JvmStatic
    @RequiresApi(29)
    fun configure(view: ImageView) {
        view.isForceDarkAllowed = false
    }
}

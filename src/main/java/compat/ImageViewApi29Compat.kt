package compat

import android.os.Build
import android.widget.ImageView
import androidx.annotation.RequiresApi

/** Settings a teaser's image views take from API 29 on: forced dark mode doesn't darken the images. */
object ImageViewApi29Compat {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun configure(view: ImageView) {
        view.isForceDarkAllowed = false
    }
}

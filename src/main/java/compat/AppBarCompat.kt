package compat

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

/** The lifestyle tab's light app bar from API 29 on: forced dark mode doesn't darken it. */
object AppBarCompat {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun applyStyle(appBar: View) {
        appBar.isForceDarkAllowed = false
    }
}

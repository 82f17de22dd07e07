package compat

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

/** Settings a story's embed wrapper takes from API 29 on: forced dark mode doesn't darken the embedded page. */
object ViewApi29Compat {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun configure(view: View) {
        view.isForceDarkAllowed = false
    }
}

package compat

import android.os.Build
import android.widget.TextView
import androidx.annotation.RequiresApi

/** Settings a teaser's text views take from API 29 on: their colours stay as the app draws them under forced dark mode. */
object TextViewApi29Compat {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun configure(view: TextView) {
        view.isForceDarkAllowed = false
    }
}

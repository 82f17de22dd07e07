package compat

import android.widget.TextView
import androidx.annotation.RequiresApi

/** Kick words keep the colours the newsroom gave them: the system's forced dark mode leaves them alone. */
object TextViewApi29Compat {
    @JvmStatic
    @RequiresApi(29)
    fun configure(view: TextView) {
        view.isForceDarkAllowed = false
    }
}

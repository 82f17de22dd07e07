package app.navigation

import android.os.Build
import android.view.View

object ForceDarkUtils {
    /** Allows or forbids the system's forced dark mode on the view (Android 10 and up). */
    @JvmStatic
    fun setForceDark(view: View, allowed: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.isForceDarkAllowed = allowed
        }
    }
}

package compat

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

/** View settings from API 29 (StoryDetailsCallback applies them to a lifestyle story's container). */
object ViewCompatHelper {
    /** Keeps the view's own colours: the system's forced dark theme is not applied to it. */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun applyApi29Style(view: View) {
        view.isForceDarkAllowed = false
    }
}

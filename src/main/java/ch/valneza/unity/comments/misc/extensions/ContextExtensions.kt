package ch.valneza.unity.comments.misc.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color

/** The activity this context belongs to, through any wrappers; null outside an activity. */
fun Context.getActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/** The colour of "#RRGGBB" / "#AARRGGBB" text, or [default] when it can't be read. */
fun String.toColor(default: Int): Int = try {
    Color.parseColor(trim())
} catch (e: IllegalArgumentException) {
    default
}

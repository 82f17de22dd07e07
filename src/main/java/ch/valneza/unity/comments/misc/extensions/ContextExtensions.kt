package ch.valneza.unity.comments.misc.extensions

import android.graphics.Color

/** The colour of "#RRGGBB" / "#AARRGGBB" text, or [default] when it can't be read. */
fun String.toColor(default: Int): Int = try {
    Color.parseColor(trim())
} catch (e: IllegalArgumentException) {
    default
} catch (e: IndexOutOfBoundsException) {
    default
}

package colors

import android.graphics.Color

/** A colour given as text ("#RRGGBB", "#AARRGGBB" or a colour name) as a colour int; null if it can't be read. */
fun String.toIntColor(): Int? = try {
    Color.parseColor(trim())
} catch (e: IllegalArgumentException) {
    null
} catch (e: IndexOutOfBoundsException) {
    null
}

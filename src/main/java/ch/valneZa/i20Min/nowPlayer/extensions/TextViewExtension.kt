/*
 * Fade helpers for views. fadInAnimation reveals a view from full transparency, and
 * fadOutAnimation fades it out and then applies a target visibility. setTextAnimation chains the
 * two to swap a TextView's text while it is invisible.
 */
package ch.valneZa.i20Min.nowPlayer.extensions

import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

fun View.fadInAnimation(duration: Long, completion: (() -> Unit)? = null) {
    // Alpha is reset to zero before the view is made visible, so it does not flash at its previous
    // opacity.
    alpha = 0f
    isVisible = true
    animate()
        .alpha(1f)
        .setDuration(duration)
        .withEndAction {
            completion?.invoke()
        }
}

fun View.fadOutAnimation(duration: Long, toVisibility: Int = View.INVISIBLE, completion: (() -> Unit)? = null) {
    animate()
        .alpha(0f)
        .setDuration(duration)
        .withEndAction {
            // Visibility changes only when the fade ends; the default INVISIBLE keeps the view's
            // layout space.
            visibility = toVisibility
            completion?.invoke()
        }
}

fun TextView.setTextAnimation(text: CharSequence, duration: Long = 200) {
    fadOutAnimation(duration) {
        // The text changes at the midpoint, so one call takes about twice the given duration.
        this.text = text
        fadInAnimation(duration)
    }
}

/**
 * Shows a community count (ratings, comments, shares); a missing or zero count shows no text.
 */
fun TextView.setNumbersText(count: String?) {
    text = count?.takeUnless { it.isBlank() || it.trim() == "0" } ?: ""
}

package ch.valneZa.i20Min.quiz.ui.activity

import android.content.Context
import android.view.View
import ch.valneZa.i20Min.quiz.R
import com.google.android.material.snackbar.Snackbar

/** The quiz screens' small view helpers. */

fun CharSequence?.toStringOrEmpty(): String = this?.toString().orEmpty()

fun Boolean?.isTrue(): Boolean = this == true

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** An empty error (the save failed without a message) shows the generic data error. */
fun String?.getErrorMessageText(context: Context): String =
    if (isNullOrEmpty()) context.getString(R.string.error_data) else this

/**
 * Shows [text] in a snackbar above [anchor]: a long one, or, with [cta], one that stays until
 * tapped; [cta] receives the snackbar's view, the whole of which is its tap target.
 */
fun View.snackbar(text: String, anchor: View?, cta: ((View?) -> Unit)? = null) {
    val snackbar = Snackbar.make(this, text, if (cta != null) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG)
    anchor?.let { snackbar.setAnchorView(it) }
    cta?.invoke(snackbar.view)
    snackbar.show()
}

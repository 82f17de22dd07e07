/*
 * Moves an EditText's cursor to just after its last character.
 */
package ch.valneza.unity.ui.base.misc.extensions

import android.widget.EditText

fun EditText.placeCursorToEnd() {
    setSelection(text.length)
}

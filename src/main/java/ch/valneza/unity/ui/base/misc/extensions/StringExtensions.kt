package ch.valneza.unity.ui.base.misc.extensions

import android.text.Html
import android.text.Spanned

fun String.fromHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

/** Puts a zero-width space after each slash and hyphen so long words can break there. */
fun String?.addZeroSpaceCharacter(): String? =
    this?.replace("/", "/\u200B")?.replace("-", "-\u200B")

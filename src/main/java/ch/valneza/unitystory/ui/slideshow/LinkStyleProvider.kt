package ch.valneza.unitystory.ui.slideshow

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Turns a slide's HTML caption into text whose links keep their spans. */
class LinkStyleProvider {

    /** Null for a null or blank caption. */
    fun toSpanned(html: String?): Spanned? =
        if (html.isNullOrBlank()) null else HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

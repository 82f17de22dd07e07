package ch.valneZa.i20Min.ui.front.viewholders

import androidx.core.text.HtmlCompat
import ch.valneza.unity.sdk.model.domain.ArticleTeaser

/**
 * The teaser's title with its HTML markup and entities resolved ("Tom &amp; Jerry" reads
 * "Tom & Jerry"); null when the teaser has no title.
 */
internal val ArticleTeaser.contentTitleFromHtml: CharSequence?
    get() = content?.title?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

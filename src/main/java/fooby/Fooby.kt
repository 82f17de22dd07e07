package fooby

import ch.valneza.unity.sdk.model.domain.ArticleTeaser

private const val FOOBY = "fooby"

/**
 * A teaser of the partner recipe magazine: its style or its embedded page names it. Its web view
 * keeps its own touches and grows with its content.
 */
fun ArticleTeaser.isFooby(): Boolean =
    content?.styles?.name.equals(FOOBY, ignoreCase = true) ||
        content?.embedUrl?.contains(FOOBY, ignoreCase = true) == true

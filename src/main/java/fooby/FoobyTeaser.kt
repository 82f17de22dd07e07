package fooby

import ch.valneza.unity.sdk.model.domain.ArticleTeaser

private const val FOOBY_TYPE = "fooby"

/** A teaser of the partner food magazine, shown as an interactive embed in the feed. */
fun ArticleTeaser.isFooby(): Boolean =
    type.equals(FOOBY_TYPE, ignoreCase = true) || layout.equals(FOOBY_TYPE, ignoreCase = true)

package ch.valneza.unitysdk.data.repository.search

import ch.valneza.unity.sdk.model.domain.ArticleTeaser

/**
 * Reworks each page of search results before it is shown; [setInitial] tells whether the next page
 * is the first one.
 */
interface SearchWrapper {
    fun setInitial(value: Boolean)

    fun transform(items: List<ArticleTeaser>): List<ArticleTeaser>
}

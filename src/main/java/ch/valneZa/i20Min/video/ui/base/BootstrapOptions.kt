package ch.valneZa.i20Min.video.ui.base

import ch.valneZa.i20Min.nowPlayer.ui.base.BasePaginationArticleListViewModel
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController

/**
 * Base of the category feeds' view models: the loading controller holds the shown category and its
 * pages; this asks it for the next page while paging is on, and for the feed anew on refresh.
 */
open class BootstrapOptions(
    private val articleLoadingController: ArticleLoadingController
) : BasePaginationArticleListViewModel(articleLoadingController) {

    /** Whether the list loads further pages as it is scrolled to its end. */
    open val isPaginationEnabled: Boolean
        get() = true

    /** Loads the feed again from its first page; the time counts as the last fetch. */
    fun refresh() {
        lastFetched = System.currentTimeMillis()
        articleLoadingController.refresh()
    }

    /** Asks for the next page when paging is on; the controller loads one only when one is left. */
    fun loadNewPageIfNeeded() {
        if (isPaginationEnabled) {
            articleLoadingController.loadNextPageIfNeeded()
        }
    }
}

package author.ui

import app.articles.ArticlesRepository
import authormodel.AuthorArticlesPage
import authormodel.canLoadMore
import ch.valneza.tmn.data.models.network.AuthorDetails
import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * Keeps the author's articles loaded so far; each next page is loaded through the articles
 * repository by the next-page link of the last teaser, and added to them.
 */
class AuthorArticlesPaginator(private val articlesRepository: ArticlesRepository) {
    private val items = mutableListOf<FeedItem>()
    var authorId: String? = null
        private set

    fun setInitialData(details: AuthorDetails, authorId: String) {
        this.authorId = authorId
        items.clear()
        items.addAll(details.articles.orEmpty())
        articlesRepository.initNextPage(items)
    }

    suspend fun getDataWithNextPage(): AuthorArticlesPage {
        val nextPage = articlesRepository.loadNextPageIfNeeded()
        if (nextPage != null) {
            items.addAll(nextPage)
        }
        articlesRepository.initNextPage(items)
        return AuthorArticlesPage(items.toList(), nextPage != null && items.canLoadMore())
    }
}

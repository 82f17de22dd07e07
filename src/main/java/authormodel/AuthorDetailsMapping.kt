package authormodel

import ch.valneza.tmn.data.models.network.AuthorDetails
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem

/** A page of an author's articles, and whether a further page can be loaded. */
data class AuthorArticlesPage(
    val items: List<FeedItem>,
    val canLoadMore: Boolean
)

/** The key under which the author's contact address is asked for: its own key, else the author id. */
fun AuthorDetails.mapToEmailKey(): String = emailKey ?: id.orEmpty()

/** The first page of articles that came with the details; more follow while the last teaser links on. */
fun AuthorDetails.mapToAuthorArticlesPage(): AuthorArticlesPage {
    val items = articles.orEmpty()
    return AuthorArticlesPage(items, items.canLoadMore())
}

/** True when the last teaser of the list links to a next page. */
fun List<FeedItem>.canLoadMore(): Boolean =
    !(lastOrNull { it is ArticleTeaser } as? ArticleTeaser)?.nextPageLink.isNullOrEmpty()

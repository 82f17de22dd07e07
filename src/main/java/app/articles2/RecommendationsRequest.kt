/*
 * Turns a page of posts into a list of at most 12 valid video items, starting after the article
 * whose id this request holds when that article is present, and from the start otherwise. It also
 * gives every teaser in a feed list the "small" cell type.
 */
package app.articles2

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.feature.articles.misc.ArticleUtils
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters

internal class RecommendationsRequest(val id: String?) :
  FeedTransformer {

  override fun transform(parameters: ArticlesLoadingParameters, page: Int, posts: List<ArticleItem>): List<ArticleItem> {
    val result = mutableListOf<ArticleItem>()
    // Null when no post has the id, in which case every valid video from the first post on is
    // eligible.
    val bBeforeId = posts.find { article -> article.id == id }

    // When the current article is in the list, only the valid videos after it are taken, at most 12
    var afterId = false
    for (article in posts) {
      // The matched article itself is never added; any later post with the same id is skipped too.
      if (bBeforeId != null && article.id == id) {
        afterId = true
        continue
      }
      // The size is checked before adding, so 20 valid videos after the current one yield only the
      // first 12.
      if (result.size >= 12) break
      if (ArticleUtils.isValidVideoListType(article) && (afterId || bBeforeId == null)) result.add(article)
    }
    return result
  }

  override fun setCellsType(list: Collection<FeedItem>) {
    // Items that are not teasers are left unchanged by the safe cast.
    list.forEach{ (it as? ArticleTeaser)?.cellType = "small" }
  }
}

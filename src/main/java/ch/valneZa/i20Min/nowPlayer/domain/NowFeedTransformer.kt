/*
 * Implements FeedTransformer as a pass-through: cell types are left untouched, and transform
 * returns the posts as given, ignoring the loading parameters and start offset.
 */
package ch.valneZa.i20Min.nowPlayer.domain

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters

class NowFeedTransformer : FeedTransformer {
    override fun setCellsType(list: Collection<FeedItem>) {
        // do nothing
    }

    override fun transform(parameters: ArticlesLoadingParameters, start: Int, posts: List<ArticleItem>): List<ArticleItem> {
        return posts
    }
}

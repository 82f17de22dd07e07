package ch.valneza.unity.ui.base

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters

/**
 * Turns the posts of a loaded feed page into the items that the list shows, and gives the shown
 * items their cell types.
 */
interface FeedTransformer {

    /** The items to show of [posts], the page that starts at [start]. */
    fun transform(parameters: ArticlesLoadingParameters, start: Int, posts: List<ArticleItem>): List<ArticleItem>

    /** Sets the cell types of [list] with no loading parameters at hand. */
    fun setCellsType(list: Collection<FeedItem>) = setCellsType(list, null)

    /** Sets the cell types of [list]; a transformer that lays out cells overrides this. */
    fun setCellsType(list: Collection<FeedItem?>, parameters: ArticlesLoadingParameters?) {}
}

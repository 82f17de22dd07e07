package ch.valneza.unity.ui.base

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.ui.base.config.UnityTenantsGroup

/**
 * Places the ads of a tenant's feed: it adds ad items to a page and gives the feed's ad
 * placeholders their ad unit ids, counting the ad positions across the page.
 */
interface FeedAdTransformer {

    /** An item stands for a crass (teaser-like) ad once the feed transformer has marked it so. */
    fun isCrassAd(item: ArticleItem?, group: UnityTenantsGroup): Boolean = item?.isCrassAdItem == true

    /** The fixed list position of a crass teaser ad, or null where the feed decides. */
    fun getCrassTeaserPos(item: ArticleItem?, group: UnityTenantsGroup): Int? = null

    /** Adds the ads that belong to [items]; returns the last ad position used. */
    fun insertAdsIfNeeded(
        firstPage: Boolean,
        items: MutableList<ArticleItem>,
        adPath: String?,
        category: String,
        lastSection: ArticleItem?,
        lastAdPos: Int,
        countOfArticlesInSection: Int,
        nextItem: ArticleItem?
    ): Int

    /** Gives an ad placeholder [item] its ad unit; returns the last ad position used. */
    fun processAdFeedPlaceholder(
        item: ArticleItem,
        adPath: String?,
        category: String,
        lastSection: ArticleItem?,
        lastAdPos: Int
    ): Int

    /** Forgets what the transformer kept from the last page. */
    fun reset() {}
}

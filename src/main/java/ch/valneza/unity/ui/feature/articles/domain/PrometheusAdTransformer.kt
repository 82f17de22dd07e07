/*
 * Places ad items into a feed for one tenant group. On the first page a lone item gets a brand day
 * ad before it and a wideboard ad after it. Available ad placeholders receive numbered rectangle
 * ad ids. The CRASS checks fall back to the FeedAdTransformer defaults.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.ui.base.FeedAdTransformer
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel

class PrometheusAdTransformer : FeedAdTransformer {

    override fun isCrassAd(
        item: ArticleItem?,
        group: UnityTenantsGroup
    ): Boolean {
        return super.isCrassAd(item, group)
    }

    override fun getCrassTeaserPos(
        item: ArticleItem?,
        group: UnityTenantsGroup
    ): Int? {
        return super.getCrassTeaserPos(item, group)
    }

    override fun insertAdsIfNeeded(
        firstPage: Boolean,
        items: MutableList<ArticleItem>,
        adPath: String?,
        category: String,
        lastSection: ArticleItem?,
        lastAdPos: Int,
        countOfArticlesInSection: Int,
        nextItem: ArticleItem?
    ): Int {
        // Example: first page, adPath set, items [A] becomes [brand day, A, wideboard]; lists of
        // any other size are left alone, and the position is returned unchanged either way.
        if (!adPath.isNullOrEmpty() && firstPage && items.size == 1) {
            items.add(0, getAdItem(UnityAdViewModel.getBrandDayAdId(adPath), category))
            items.add(getAdItem(UnityAdViewModel.getWideboardAdId(adPath), category))
        }
        return lastAdPos
    }

    override fun processAdFeedPlaceholder(
        item: ArticleItem,
        adPath: String?,
        category: String,
        lastSection: ArticleItem?,
        lastAdPos: Int
    ): Int {
        var adPos = lastAdPos
        // With lastAdPos 2, an available placeholder gets the rectangle id for position 3 and 3 is
        // returned; other items keep the count.
        if (item.type == "ad" && item.isAvailable) {
            adPos++
            item.id = UnityAdViewModel.getRectangleAdId(adPos, adPath, lastSection)
            item.category = category
        }
        return adPos
    }

    private fun getAdItem(
        adUnit: String?,
        category: String?
    ): ArticleItem {
        return ArticleItem(adUnit, category, "ad")
    }
}

/*
 * Puts ad items into a feed list as it is built and turns advertisement placeholders into ad
 * items. insertAdsIfNeeded stores its arguments in fields, then runs the first-block rules and
 * then the rectangle rule. It returns the last ad position used, which the caller passes back as
 * lastAdPos on the next call, so rectangle numbers keep rising across calls.
 */
package ch.valneZa.i20Min.ui.front.viewmodels

import ads.isFront
import ch.valneza.unity.domain.misc.extensions.toAdUnit
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.ui.base.FeedAdTransformer
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisement
import strings.replaceAfterSubSting

class LessentielAdTransformer : FeedAdTransformer {
    /**
     * This is replaced on every insertAdsIfNeeded call. The handle helpers read it, so they are
     * only meaningful after that call has set it.
     */
    private var params: AdTransformerParameters = AdTransformerParameters()
    private var pos: Int = 0
    private var nextPos = 0

    private fun getAdItem(
        adUnit: String, fallbackAdUnit: String,
        category: String, adType: String = "hybrid", fullUrlPath: String?
    ): ArticleItem {
        return ArticleItem(
            id = adUnit,
            category = category,
            type = "ad",
            subtype = adType,
            fallbackId = fallbackAdUnit,
            fullUrlPath = fullUrlPath,
            source = "FEED"
        )
    }

    /**
     * Gives the id for a rectangle ad. With no section and an adPath where isFront is false,
     * position 2 and adPath "news" give "inside-pos2/news". When isFront is true, "/prime" is
     * appended. Inside a section, the section's ad unit is appended, and then replaceAfterSubSting
     * is applied.
     */
    private fun getRectangleDurableAdId(
        pos: Int,
        adPath: String?,
        lastSection: ArticleItem?
    ): String {
        return if (lastSection == null) {
            if (!isFront(adPath)) "inside-pos$pos/$adPath" else "inside-pos$pos/$adPath/prime"
        } else {
            "inside-pos$pos/$adPath/${lastSection.fullUrlPath.toAdUnit()}"
                .replaceAfterSubSting("lifestyle", "-", "/")
        }
    }

    /**
     * Has the same shape as the durable id, with "-backfill" after the position, but the section
     * case skips replaceAfterSubSting.
     */
    private fun getRectangleFallbackAdId(
        pos: Int,
        adPath: String?,
        lastSection: ArticleItem?
    ): String {
        return if (lastSection == null) {
            if (!isFront(adPath)) "inside-pos$pos-backfill/$adPath" else "inside-pos$pos-backfill/$adPath/prime"
        } else {
            "inside-pos$pos-backfill/$adPath/${lastSection.fullUrlPath.toAdUnit()}"
        }
    }


    private fun handleFirstBlock() {
        params.apply {
            // The brand-day ad goes in at index 0 only on the first page, while the list holds
            // exactly one item. Its fallback id is empty.
            if (!adPath.isNullOrEmpty() && firstPage && items.size == 1) {
                this.items.add(
                    0, getAdItem(
                        UnityAdViewModel.getTeaserLevelBrandDayAdId(this.adPath),
                        "",
                        category,
                        adType = "dfp",
                        fullUrlPath = this.adPath
                    )
                )
            }
            // The size is checked after any brand-day insert, so that ad counts toward the limit
            // of three items.
            if (firstPage && countOfArticlesInSection == 1 && this.items.size <= 3) {
                val isFront = isFront(this.adPath)
                this.items.add(
                    getAdItem(
                        UnityAdViewModel.getTeaserLevelTopAdId(
                            adPath,
                            isFront
                        ),
                        UnityAdViewModel.getTeaserLevelTopFallbackAdId(
                            adPath,
                            isFront
                        ),
                        category, fullUrlPath = this.adPath
                    )
                )
            }
        }
    }

    private fun handleFrontOrCategory(): Int {
        params.apply {
            // The first case fires outside a section on every fifth article, once the list has at
            // least 10 items. The second case fires inside a section when the next item is a
            // section. For example, lastAdPos 0, count 10, 12 items and no section give pos 1, and
            // 1 is returned.
            if ((countOfArticlesInSection > 0 && lastSection == null && items.size >= 10 && countOfArticlesInSection % 5 == 0) ||
                (lastSection != null && nextItem?.isSection == true)
            ) {
                pos++
                this.items.add(
                    getAdItem(
                        getRectangleDurableAdId(pos, this.adPath, lastSection),
                        getRectangleFallbackAdId(pos, this.adPath, lastSection),
                        category, fullUrlPath = this.adPath
                    )
                )
            }
        }
        return pos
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
        pos = lastAdPos
        nextPos = pos + 1
        params = AdTransformerParameters(
            firstPage, items, adPath, category, lastSection,
            lastAdPos, countOfArticlesInSection, nextItem
        )
        handleFirstBlock()
        return handleFrontOrCategory()
    }

    override fun processAdFeedPlaceholder(
        item: ArticleItem,
        adPath: String?,
        category: String,
        lastSection: ArticleItem?,
        lastAdPos: Int
    ): Int {
        // Only advertisement items are changed, in place. Each one takes the next position, so it
        // shares the numbering with inserted rectangles. Other items return lastAdPos unchanged.
        var adPos = lastAdPos
        if (item.isAdvertisement()) {
            item.type = "ad"
            item.subtype = "hybrid"
            adPos ++
            item.id = getRectangleDurableAdId(adPos, adPath, lastSection)
            item.fallbackId = getRectangleFallbackAdId(adPos, adPath, lastSection)
            item.category = category
            item.fullUrlPath = adPath
        }
        return adPos
    }

    companion object {
        const val LAYOUT_SIZE = 5
    }
}

/*
 * Turns a page of loaded article items into the feed list. It walks the posts once in
 * handlePostsForDisco, tracking the current section and inserting generated rectangle and
 * wideboard ad items. Ad placeholders already in the data get CRASS ad ids, and each item takes
 * the layout of its section. transform then stamps every returned item with one shared time. The
 * wideboard and the closing ad are only added when parameters.previouslyLoadedItemsList is empty.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.firebase.CrassAdsUnit
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unity.ui.feature.articles.misc.ArticleUtils
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unity.ui.misc.extensions.model.setCellsType
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import javax.inject.Inject

open class ArticleFeedTransformer @Inject constructor(
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider
) : FeedTransformer {

    /**
     * Captured once when the transformer is built, so items from every transform call on this
     * instance carry the same time, not the time of their own call.
     */
    private var transformCreateTime: Long = System.currentTimeMillis()

    override fun transform(
        parameters: ArticlesLoadingParameters,
        start: Int,
        posts: List<ArticleItem>
    ): List<ArticleItem> {
        val items = handlePostsForDisco(start, posts, parameters)
        items.forEach {
            it.transformTime = transformCreateTime
        }
        return items
    }

    override fun setCellsType(list: Collection<FeedItem?>, parameters: ArticlesLoadingParameters?) {
        list.setCellsType(parameters?.isTablet ?: false)
    }

    private var firstPage: Boolean = true

    /**
     * Builds the feed items for the posts, inserting section ads, the wideboard ad
     * and CRASS ads where needed.
     */
    private fun handlePostsForDisco(
        start: Int,
        posts: List<ArticleItem>,
        parameters: ArticlesLoadingParameters
    ): ArrayList<ArticleItem> {
        // lastSection is the latest section header seen; its layout and pointer category id apply
        // to the items that follow it.
        var lastSection: ArticleItem? = null
        // Counts content items across the whole page, not per section, since it is never reset; it
        // only decides when the single wideboard ad goes in.
        var adsInTheSection = 0
        // Passed as the position of rectangle ads; it is reset after each titled section and only
        // grows when the wideboard ad is added.
        var adsCount = 0
        val result = ArrayList<ArticleItem>()
        var isFirstAdInserted = false
        var isWideboardAdInserted = false
        firstPage = (start == 0)

        // Get CRASS ad configuration for Disco
        val crassAdUnitConfig = fbConfigValuesProvider.getCrassAdUnitConfig()
        // Running count of app-available ad placeholders, threaded through processCrassAdDisco so
        // each one gets the next position number.
        var articleSinceLastCrassUnit = 0

        for (item in posts) {
            if (item.isSection == true && item.showTitle?.toBoolean() == true) {
                // The rectangle ad for the previous section is placed just before the next titled
                // header; with no earlier section, fullUrlPath is null and nothing is added, so
                // the first header never gets one.
                if (lastSection?.fullUrlPath.isNullOrEmpty().not() && lastSection?.subtype != "custom") {
                    result.add(
                        createAdsItem(
                            parameters.adPath,
                            parameters.url,
                            lastSection,
                            adsCount,
                            false
                        )
                    )
                    isFirstAdInserted = true
                }
                adsCount = 0
            }

            if (item.isSection == true) {
                lastSection = item
            }

            // Checked before the current item is handled: after two counted content items, e.g.
            // two articles, the wideboard goes in before the third; the flag is set even on later
            // pages, so this runs at most once per call.
            if (adsInTheSection > 1 && !isWideboardAdInserted) {
                if (parameters.previouslyLoadedItemsList.isEmpty()) {
                    result.add(
                        createAdsItem(
                            parameters.adPath,
                            parameters.url,
                            lastSection,
                            adsCount++,
                            true
                        )
                    )
                }
                isWideboardAdInserted = true
            }

            // Ad placeholders are added to result inside this call, ahead of the validity check
            // below, and the returned counter carries into the next iteration.
            articleSinceLastCrassUnit = processCrassAdDisco(
                it = item,
                currentSectionId = lastSection?.pointerCategoryID,
                adPath = parameters.adPath,
                category = parameters.url,
                currentCategoryId = parameters.categoryId,
                lastPos = articleSinceLastCrassUnit,
                items = result,
                crassAdsUnits = crassAdUnitConfig
            )

            convertStyleIfNeeded(item, lastSection)

            if (ArticleUtils.isValidTypeDisco(item)) {
                // Only these types advance the wideboard count; other valid types are still added.
                if (!item.type.equals("ad") && item.type in listOf("articles", "tickers", "links", "breakingnews")) {
                    adsInTheSection += 1
                }
                result.add(item)
            }
        }

        // A page with no section ad gets one rectangle ad at the end, using position 1 and the
        // last section seen.
        if (isFirstAdInserted.not() && parameters.previouslyLoadedItemsList.isEmpty()) {
            // No section ad was inserted, so add the first ad at the end
            result.add(
                createAdsItem(
                    parameters.adPath,
                    parameters.url,
                    lastSection,
                    1,
                    false
                )
            )
        }

        return result
    }

    /**
     * Processes CRASS ad items for the content.
     *
     * If the item is an ad available for the app, it gets a CRASS ad id (a special one when
     * the configuration has a unit for the current section) and is added to the result list.
     */
    private fun processCrassAdDisco(
        it: ArticleItem,
        adPath: String?,
        category: String?,
        currentCategoryId: String?,
        lastPos: Int,
        items: MutableList<ArticleItem>,
        currentSectionId: String? = "",
        crassAdsUnits: List<CrassAdsUnit>? = null
    ): Int {
        var articleSinceLastCrassUnit = lastPos
        if (it.type == "ad" && it.availableFor?.get("app") == true) {
            articleSinceLastCrassUnit++
            it.id = UnityAdViewModel.getCrassAdId(articleSinceLastCrassUnit, adPath)
            // Special units are only looked up when the screen's category id is "1" and the
            // current section has a non-blank pointer category id; otherwise the counter-based id
            // stays.
            val isSpecialAdConfig = currentCategoryId == "1"
            if (!currentSectionId.isNullOrBlank()) {
                if (crassAdsUnits != null && isSpecialAdConfig) {
                    if (crassAdsUnits.any { it.categoryId == currentSectionId }) {
                        val unit = crassAdsUnits.first {
                            it.categoryId == currentSectionId
                        }
                        it.id = UnityAdViewModel.getCrassAdIdSpecials(
                            adUnit = unit.adUnit, bowl = adPath
                        )
                    }
                }
            }
            it.category = category
            it.isCrassAdItem = true
            items.add(it)
        }
        return articleSinceLastCrassUnit
    }

    /**
     * Creates an ads item for the feed.
     *
     * If this is a banner ad (wideboard) then use the wideboard id; otherwise, use the rectangle id
     * for the given position and section.
     */
    private fun createAdsItem(
        adPath: String?,
        url: String?,
        lastSection: ArticleItem?,
        adsCount: Int,
        banner: Boolean = false
    ): ArticleItem {
        // Wideboard ids depend only on the ad path, while rectangle ids also use the position and
        // the section.
        val id = if (banner) {
            UnityAdViewModel.getWideboardAdId(adPath.orEmpty())
        } else {
            UnityAdViewModel.getRectangleAdDiscoId(adsCount, adPath, lastSection)
        }
        return getAdItem(id, url)
    }

    /**
     * Returns an advertisement ArticleItem.
     *
     * @param adUnit the ad unit identifier.
     * @param category the category for the ad.
     * @return an ArticleItem representing the ad.
     */
    private fun getAdItem(adUnit: String?, category: String?): ArticleItem {
        return ArticleItem(adUnit, category, "ad")
    }

    private fun convertStyleIfNeeded(item: ArticleItem, lastSection: ArticleItem?) {
        if (lastSection != null) {
            item.layout = lastSection.layout
        }
    }
}

/*
 * Inserts ad placeholder items into a feed list as it is built, and rewrites ad placeholders that
 * are already in it. insertAdsIfNeeded stores its arguments in params and resets pos and nextPos
 * from lastAdPos. It then tries the first-page teaser slots, advances the block counter, tries the
 * lifestyle-category rule and finally the front or category rule, and returns the latest ad
 * position. blockNumber is the one field not overwritten at the start of each call: it counts
 * blocks of LAYOUT_SIZE articles until reset clears it. Each new rectangle ad is numbered by pos
 * and gets its ids from the two rectangle id builders.
 */
package ch.valneZa.i20Min.ui.front.viewmodels

import adpath.isFront
import adpath.isNotNullLifestyleMenuCategory
import ch.valneZa.i20Min.ui.front.widgetTransformation.LifestyleMostPopularWidgetTransformation
import ch.valneza.unity.domain.misc.extensions.toAdUnit
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.extensions.is20minLifestyle
import ch.valneza.unity.ui.base.FeedAdTransformer
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisement
import textutils.replaceAfterSubSting

class DurableAdTransformer : FeedAdTransformer {
    companion object {
        /**
         * Articles per block: the block counter and the category rules act when
         * countOfArticlesInSection is a positive multiple of this, e.g. 5, 10 or 15.
         */
        const val LAYOUT_SIZE = 5
    }

    /**
     * Survives across calls until reset. The lifestyle paths set it to 2, and each completed block
     * raises it by one, so shouldAddAd holds at 3, 5, 7 and ads fall in every other block.
     */
    private var blockNumber = 0
    /**
     * Position number used in the ad ids; loaded from lastAdPos on each call and raised by one
     * before each new rectangle ad.
     */
    private var pos = 0
    /**
     * Position the next ad would take; the front rule checks it for divisibility.
     */
    private var nextPos = 0
    private var params = AdTransformerParameters()

    /**
     * adLoadingPlace is FRONT when isFront holds for the path, otherwise FEED.
     */
    private fun getAdItem(adUnit: String?, fallbackAdUnit: String?, category: String?, adType: String? = "hybrid", fullUrlPath: String?): ArticleItem {
        return ArticleItem(
            id = adUnit,
            category = category,
            type = "ad",
            subtype = adType,
            fullUrlPath = fullUrlPath,
            fallbackAdId = fallbackAdUnit,
            adLoadingPlace = if (isFront(fullUrlPath)) "FRONT" else "FEED"
        )
    }

    /**
     * Without a section, non-lifestyle front paths get a /prime suffix. With a section on a
     * lifestyle path, the part of the section's fullUrlPath after lifestyle/ is appended, so
     * lifestyle/travel gives inside-pos3/<path>/travel. Any other path appends the section path
     * converted by toAdUnit, and the whole id then goes through replaceAfterSubSting.
     */
    private fun getRectangleDurableAdId(pos: Int, pathWithoutFileName: String?, lastSectionModel: ArticleItem?): String {
        return if (lastSectionModel == null) {
            if (!pathWithoutFileName.is20minLifestyle() && isFront(pathWithoutFileName)) {
                "inside-pos$pos/$pathWithoutFileName/prime"
            } else {
                "inside-pos$pos/$pathWithoutFileName"
            }
        } else if (pathWithoutFileName.is20minLifestyle()) {
            val subPath = lastSectionModel.fullUrlPath?.substringAfter("lifestyle/", "")
            "inside-pos$pos/$pathWithoutFileName/$subPath"
        } else {
            "inside-pos$pos/$pathWithoutFileName/${lastSectionModel.fullUrlPath.toAdUnit()}".replaceAfterSubSting(
                "lifestyle", "-", "/"
            )
        }
    }

    /**
     * Same three cases as getRectangleDurableAdId, with -backfill after the position. In the last
     * branch the id is not passed through replaceAfterSubSting.
     */
    private fun getRectangleFallbackAdId(pos: Int, pathWithoutFileName: String?, lastSectionModel: ArticleItem?): String {
        return if (lastSectionModel == null) {
            if (!pathWithoutFileName.is20minLifestyle() && isFront(pathWithoutFileName)) {
                "inside-pos$pos-backfill/$pathWithoutFileName/prime"
            } else {
                "inside-pos$pos-backfill/$pathWithoutFileName"
            }
        } else if (pathWithoutFileName.is20minLifestyle()) {
            val subPath = lastSectionModel.fullUrlPath?.substringAfter("lifestyle/", "")
            "inside-pos$pos-backfill/$pathWithoutFileName/$subPath"
        } else {
            "inside-pos$pos-backfill/$pathWithoutFileName/${lastSectionModel.fullUrlPath.toAdUnit()}"
        }
    }

    private fun handleFirstLifestyleTeasers(): Int {
        with(params) {
            // Only on an empty first page: the sticky ad goes in first and the wideboard ad after
            // it.
            if (firstPage && items.isEmpty()) {
                items.add(0, getAdItem(
                        adUnit = "inside-sticky/$adPath",
                        fallbackAdUnit = "",
                        category = category,
                        adType = "dfp",
                        fullUrlPath = adPath
                    )
                )
                items.add(
                    getAdItem(
                        adUnit = UnityAdViewModel.getLifestyleWideboardAdId(adPath),
                        fallbackAdUnit = UnityAdViewModel.getWideboardFallbackLifestyleAdId(
                            adPath
                        ),
                        category = category, fullUrlPath = adPath
                    )
                )
                // Other lifestyle paths start at block 2. After the next full block
                // increaseBlockSectionIfNeed makes it 3, and shouldAddAd then allows a rectangle.
                if (adPath != "lifestyle/front") {
                    blockNumber = 2
                }
            }

            // This local pos shadows the field. A result other than -1 ends insertAdsIfNeeded for
            // this call.
            val pos = hardcodeAdAfterMostPopularWidget()
            if (pos != -1) {
                return pos
            }
        }
        return -1
    }

    /**
     * Lifestyle menu paths are delegated. Otherwise this returns -1, so the block rules still run
     * afterwards.
     */
    private fun handleFirstTeasers(): Int {
        with(params) {
            if (adPath.isNotNullLifestyleMenuCategory()) {
                return handleFirstLifestyleTeasers()
            }

            // With a path and exactly one item on the first page, the brand-day ad goes before
            // that item.
            if (!adPath.isNullOrEmpty() && firstPage && items.size == 1) {
                items.add(
                    0,
                    getAdItem(
                        adUnit = UnityAdViewModel.getTeaserLevelBrandDayAdId(
                            adPath
                        ),
                        fallbackAdUnit = "",
                        category = category, adType = "dfp", fullUrlPath = adPath,
                    )
                )
            }
            // The top ad follows the first article of a section while the list holds at most three
            // items.
            if (firstPage && countOfArticlesInSection == 1 && items.size <= 3) {
                val isFront = isFront(adPath)
                items.add(
                    getAdItem(
                        adUnit = UnityAdViewModel.getTeaserLevelTopAdId(
                            adPath, isFront
                        ),
                        fallbackAdUnit = UnityAdViewModel.getTeaserLevelTopFallbackAdId(
                            adPath,
                            isFront
                        ),
                        category = category, fullUrlPath = adPath
                    )
                )
            }
        }
        return -1
    }

    private fun handleFrontOrCategory(): Int {
        with(params) {
            // Needs a completed block and a list that does not already end with an ad; an empty
            // list passes.
            if (countOfArticlesInSection > 0 && countOfArticlesInSection % LAYOUT_SIZE == 0 &&
                items.lastOrNull()?.let { it.isAdvertisement() } != true
            ) {
                // Without a section every third position gets an ad, inside a section every second one
                if (lastSection == null && nextPos >= 3 && nextPos % 3 == 0 ||
                    lastSection != null && nextPos >= 2 && nextPos % 2 == 0
                ) {
                    // With a section the ad also needs shouldAddAd; without one, the divisibility
                    // check alone decides. Example: no section, lastAdPos 2 and count 10 give
                    // nextPos 3, which qualifies, so the ad gets pos 3.
                    val needAdd: Boolean = if (lastSection != null) {
                        nextPos >= 2 && nextPos % 2 == 0 && shouldAddAd()
                    } else true
                    if (needAdd) {
                        pos++
                        items.add(
                            getAdItem(
                                adUnit = getRectangleDurableAdId(
                                    pos, adPath, lastSection
                                ),
                                fallbackAdUnit = getRectangleFallbackAdId(
                                    pos, adPath,
                                    lastSection
                                ),
                                category = category, fullUrlPath = adPath
                            )
                        )
                    }
                }
            }
        }
        // Returns pos even when nothing was added, in which case it equals lastAdPos.
        return pos
    }

    /**
     * Applies to lifestyle paths other than lifestyle/front, at each completed block whose number
     * passes shouldAddAd. Returns -1 when no ad is added, so the front rule still runs.
     */
    private fun handleLifestyleMenuCategory(): Int {
        with(params) {
            if (adPath.is20minLifestyle()
                && adPath != "lifestyle/front"
                && countOfArticlesInSection > 0 && countOfArticlesInSection % LAYOUT_SIZE == 0 &&
                items.lastOrNull()?.let { it.isAdvertisement() } != true
            ) {
                if (shouldAddAd()) {
                    pos++
                    items.add(
                        getAdItem(
                            adUnit = getRectangleDurableAdId(pos, adPath, lastSection),
                            fallbackAdUnit = getRectangleFallbackAdId(
                                pos, adPath,
                                lastSection
                            ),
                            category = category,
                            fullUrlPath = adPath
                        )
                    )
                    return pos
                }
            }
        }
        return -1
    }

    /**
     * On the first page of lifestyle/front, once there are at least LAYOUT_SIZE articles, this
     * adds one rectangle ad with no section. It fires while blockNumber is 0 and the next item is
     * not a most-popular widget. It also fires when the list ends with that widget and the next
     * item is not an ad.
     */
    private fun hardcodeAdAfterMostPopularWidget(): Int {
        with(params) {
            if (firstPage && adPath == "lifestyle/front" && countOfArticlesInSection >= LAYOUT_SIZE) {
                if ((blockNumber != 0 || LifestyleMostPopularWidgetTransformation.canHandle(
                        nextItem
                    ))
                    && (!LifestyleMostPopularWidgetTransformation.canHandle(
                        items.lastOrNull()
                    )
                    || nextItem?.isAdvertisement() == true)
                ) {
                    return -1
                }
                pos++
                items.add(getAdItem(getRectangleDurableAdId(pos = pos, pathWithoutFileName = adPath, lastSectionModel = null), getRectangleFallbackAdId(pos = pos,
                    pathWithoutFileName = adPath,
                    lastSectionModel = null), category = category, fullUrlPath = adPath))

                // Once the counter is non-zero, the later calls here add an ad only right after
                // the widget.
                blockNumber = 2
                return pos
            }
        }
        return -1
    }

    private fun increaseBlockSectionIfNeed() {
        with(params) {
            // Counts a finished block only once a section exists or the counter was already set.
            if ((lastSection != null || blockNumber > 0) && countOfArticlesInSection > 0 && countOfArticlesInSection % LAYOUT_SIZE == 0) {
                blockNumber++
            }
        }
    }

    /**
     * True for 3, 5, 7 and so on; false for 0, 1, 2 and 4.
     */
    private fun shouldAddAd() = blockNumber > 1 && blockNumber % 2 != 0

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
        // pos and nextPos restart from the caller's last position on every call.
        pos = lastAdPos
        nextPos = lastAdPos + 1

        params = AdTransformerParameters(
            firstPage, items, adPath, category,
            lastSection, lastAdPos, countOfArticlesInSection, nextItem
        )

        val posInsideBlock = handleFirstTeasers()
        if (posInsideBlock != -1) {
            return posInsideBlock;
        }

        // Runs before the block rules so that shouldAddAd sees the block just completed.
        increaseBlockSectionIfNeed()

        val posInsideLifestyleCat = handleLifestyleMenuCategory()
        if (posInsideLifestyleCat != -1) {
            return posInsideLifestyleCat
        }

        return handleFrontOrCategory()
    }


    /**
     * Turns an ad placeholder into a hybrid ad in place. It is numbered one past lastAdPos and
     * always loads as FEED. Non-ad items leave the position unchanged.
     */
    override fun processAdFeedPlaceholder(
        item: ArticleItem,
        adPath: String?,
        category: String,
        lastSection: ArticleItem?,
        lastAdPos: Int
    ): Int {

        var posTemp = lastAdPos
        if (item.isAdvertisement()) {
            posTemp += 1
            item.apply {
                type = "ad"
                subtype = "hybrid"
                id = getRectangleDurableAdId(posTemp, adPath, lastSection)
                fallbackAdId = getRectangleFallbackAdId(posTemp, adPath, lastSection)
                item.category = category
                item.fullUrlPath = adPath
                adLoadingPlace = "FEED"
            }
        }
        return posTemp
    }

    /**
     * The other fields are overwritten by every insertAdsIfNeeded call.
     */
    override fun reset() {
        blockNumber = 0;
    }
}

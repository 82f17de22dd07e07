/*
 * Requests header-bidding (prebid) bids for advertisement teasers and video elements once the
 * remote-config flag for their placement is on and the shared ad manager uses the Mufasa system.
 * Each public entry point checks its flag and then calls invoke, which works on a background IO
 * coroutine: it keeps only advertisement teasers, gets Welredor contextual targeting and Grapeshot
 * keywords or waits for them, builds DFP custom parameters, and hands each ad unit to
 * PrebidManager. loadingMap links the loading and waiting paths, so a placement that only waits
 * pauses for as long as targeting for the same content URL may still be in flight.
 */
package ch.valneza.unity.ui.feature.ads.domain

import android.content.Context
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder
import ch.valneza.unity.domain.usecases.ads.GrapeshotKeywordsManager
import ch.valneza.unity.domain.usecases.ads.WelredorSDKTracker
import ch.valneza.unity.domain.usecases.ads.PrebidManager
import ch.valneza.unity.domain.usecases.ads.PrerollAdsCustomParametersBuilder
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.ads.data.AdLoadingPlace
import ch.valneza.unity.domain.usecases.ads.getAdUnitIdFromAdTag
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.VideoElement
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

@AppScope
class PrebidUseCase(
    private val context: Context,
    private val unityTargetConfig: UnityTargetConfig,
    private val fbConfig: UnityFBConfigValuesProvider,
    appDispatchers: AppDispatchers,
    private val adsManager: UnityAdsManager,
    private val prebidManager: PrebidManager,
    private val adsSizeUseCase: AdsSizeUseCase,
    private val grapeshotKeywordsManager: GrapeshotKeywordsManager,
    private val dfpCustomParametersBuilder: DfpAdsCustomParametersBuilder,
    private val customParametersBuilder: PrerollAdsCustomParametersBuilder,
    private val welredorSDKTracker: WelredorSDKTracker,
) {

    /**
     * A SupervisorJob means a launch that fails does not cancel the other prebid launches that
     * share this scope, and every launch runs on the IO dispatcher.
     */
    private val coroutineScope by lazy {
        CoroutineScope(SupervisorJob() + appDispatchers.io)
    }

    /**
     * Keyed by content URL: true while loadKeywordsAndContextualTargeting is running and false
     * once it ends. A missing key is treated as "may still be loading" by
     * waitForKeywordsAndCtxTargetingIfNeed.
     */
    private val loadingMap = ConcurrentHashMap<String, Boolean>()

    /**
     * Only ArticleTeaser items reach this from invoke, so the empty-string branch and a null id
     * both yield "", which is then passed on as the short unit id.
     */
    private fun getAdUnitId(adItem: FeedItem) = when (adItem) {
        is ArticleTeaser -> adItem.id.orEmpty()
        else -> ""
    }

    private fun getFullAdUnitId(unitId: String): String {
        return unityTargetConfig.adsParameters.adUnitIdProvider.getFullAdUnitId(
            unityTargetConfig.adsParameters.dfp.baseAdUnit,
            unitId
        )
    }

    /**
     * Matches on a substring, so any full ad unit id that contains "inside-full-top" skips the
     * wait. An empty id, such as the "" that invoke passes for slideshow, never matches, so it
     * always qualifies for the wait.
     */
    private fun isGrapeshotAndCtxTargetingShouldBeRequested(fullAddId: String): Boolean {
        return !fullAddId.contains("inside-full-top")
    }

    private fun markIdsAsRequested(id: String) {
        adsManager.addRequestedBids(id)
    }

    fun invoke(
        items: Collection<FeedItem>,
        storyId: String? = null,
        contentUrl: String? = null,
        adLoadingPlace: AdLoadingPlace,
    ) {
        // Checked before any coroutine is launched, so no work is scheduled when the Mufasa ad
        // system is off.
        if (!adsManager.useMufasaAdSystem) return

        coroutineScope.launch {
            val targetingAds = items
                .filter { it is ArticleTeaser && it.isAdvertisment() }
            // A null contentUrl ends the request, because the targeting lookups, the cache keys
            // and the bid requests all need it.
            if (targetingAds.isEmpty() || contentUrl == null) return@launch

            Timber.Forest.d("invoke Prebid for $adLoadingPlace $contentUrl")

            // These placements never load targeting themselves. They only wait, and they rely on a
            // story or feed request for the same URL to have started the load. For a URL that was
            // never loaded the map has no entry, so they wait the full keywords delay.
            when (adLoadingPlace) {
                AdLoadingPlace.SLIDESHOW,
                AdLoadingPlace.RECOMMENDER,
                AdLoadingPlace.VIDEO_RECOMMENDER -> {
                    waitForKeywordsAndCtxTargetingIfNeed(
                        "",
                        contentUrl
                    )
                }
                else -> {
                    // Loads only when Welredor has no cohorts for the URL yet. This suspends for
                    // up to the keywords delay before any bid is requested.
                    if (welredorSDKTracker.getContextualCohorts(contentUrl).isEmpty()) {
                        loadKeywordsAndContextualTargeting(contentUrl, storyId)
                    }
                }
            }

            // A missing consent provider counts as no targeting consent.
            val parameters =
                unityTargetConfig.adsParameters.adConsentProvider.let { adConsentProvider ->
                    val isTargetingConsentGiven = adConsentProvider?.isTargetingConsentGiven() ?: false

                    dfpCustomParametersBuilder.getParameters(
                        targetingConsent = isTargetingConsentGiven,
                        storyId = storyId,
                        contentUrl = contentUrl,
                        adLoadingPlace = adLoadingPlace.toString(),
                    )
                }.toMutableMap()

            // The same parameters map instance is passed to every loadPrebid call in this loop.
            targetingAds.forEach { adItem ->
                val cellType = if (adItem is ArticleTeaser) adItem.cellType else null
                val fullAdUnitId =
                    getFullAdUnitId(getAdUnitId(adItem))
                val adSizes = adsSizeUseCase.getValidAdSizes(
                    getAdUnitId(adItem),
                    context,
                    cellType,
                    unityTargetConfig.adsParameters
                )

                // The full id is marked as requested before the bid load is started.
                markIdsAsRequested(fullAdUnitId)

                // The cast cannot fail because targetingAds holds only ArticleTeaser items. Sizes
                // become width-height pairs, so a 300x250 size is sent as (300, 250). The ad
                // counts as hybrid only when subType is exactly "hybrid".
                prebidManager.loadPrebid(
                    fullAdUnitId,
                    contentUrl,
                    isHybridAds = (adItem as ArticleTeaser).subType == "hybrid",
                    sizeList = adSizes.map { size -> size.width to size.height },
                    useCache = false,
                    targeting = parameters,
                )
            }
        }
    }

    /**
     * Each invokeFor* wrapper treats a missing ad config, a missing mufasa section or a null flag
     * as disabled, because it compares with == true.
     */
    fun invokeForComments(items: Collection<FeedItem>, contentUrl: String?) {
        val shouldLoadMufasaAds =
            fbConfig.adConfig?.mufasa?.isCommentBidEnabled == true

        if (!shouldLoadMufasaAds) {
            return
        }

        invoke(items, null, contentUrl, AdLoadingPlace.COMMENT)
    }

    fun invokeForFeed(items: Collection<FeedItem>, url: String?, isFront: Boolean = false) {
        val shouldLoadMufasaAds =
            fbConfig.adConfig?.mufasa?.isFeedBidEnabled == true

        if (!shouldLoadMufasaAds) {
            return
        }

        // isFront only selects FRONT over FEED as the placement. The flag check is the same for
        // both.
        invoke(
            items,
            null,
            url,
            if (isFront) AdLoadingPlace.FRONT else AdLoadingPlace.FEED
        )
    }

    fun invokeForRecommender(items: Collection<FeedItem>, contentUrl: String?) {
        val shouldLoadMufasaAds =
            fbConfig.adConfig?.mufasa?.isRecommenderBidEnabled == true

        if (!shouldLoadMufasaAds) {
            return
        }

        invoke(items, null, contentUrl, AdLoadingPlace.RECOMMENDER)
    }

    fun invokeForSlideshow(items: Collection<FeedItem>, contentUrl: String?) {
        val shouldLoadMufasaAds =
            fbConfig.adConfig?.mufasa?.isSlideshowBidEnabled == true

        if (!shouldLoadMufasaAds) {
            return
        }

        invoke(items, null, contentUrl, AdLoadingPlace.SLIDESHOW)
    }

    fun invokeForStory(
        storyId: String?,
        contentUrl: String?,
        items: Collection<FeedItem>,
        isTicker: Boolean = false,
    ) {
        val shouldLoadMufasaAds = fbConfig.adConfig?.mufasa?.isArticleBidEnabled == true

        if (!shouldLoadMufasaAds) {
            return
        }

        invoke(
            items,
            storyId,
            contentUrl,
            if (isTicker) AdLoadingPlace.NEWSTICKER else AdLoadingPlace.STORY
        )
    }

    /**
     * Only the first element gets real targeting, which is fetched asynchronously. Every later
     * element has an empty map cached at once. For three elements, elements 1 and 2 get empty maps
     * right away, and element 0's bids are cached later after the wait and the targeting call.
     */
    fun invokeForStoryVideo(
        storyId: String?,
        mainCategoryFullUrlPath: String?,
        videoAdTag: String?,
        elements: List<MediaElement>,
        contentUrl: String,
    ) {
        if (!adsManager.useMufasaAdSystem) return

        // Consent is read once on the caller's thread, before the coroutine starts.
        val isTargetingConsentGiven =
            unityTargetConfig.adsParameters.adConsentProvider?.isTargetingConsentGiven() == true

        elements.forEachIndexed { index, mediaElement ->
            if (index == 0) {
                coroutineScope.launch {
                    val adUrl = buildAdsVideoUrl(
                        unityTargetConfig,
                        videoAdTag,
                        getVideoSource(mainCategoryFullUrlPath)
                    )

                    // The built ad URL stands in for the ad unit id in the "inside-full-top"
                    // check. A null URL becomes "", which always leads to the wait.
                    waitForKeywordsAndCtxTargetingIfNeed(adUrl.orEmpty(), contentUrl)

                    val videoParameters = VideoElement(
                        videoElement = mediaElement,
                        articleId = storyId,
                        pageInnerUrl = mainCategoryFullUrlPath,
                    ).let {
                        customParametersBuilder.getParameters(
                            isTargetingConsentGiven,
                            it,
                            useGoldlayerCache = false,
                            contentUrl = contentUrl
                        )
                    }.toMutableMap()

                    // The ad unit id is derived from the ad tag URL and passed to the video
                    // targeting request along with the preroll parameters.
                    val adUnitId = getAdUnitIdFromAdTag(adUrl)
                    val targeting = adsManager.getPrebidVideoTargeting(
                        contentUrl,
                        mediaElement.video_id,
                        useTargetingCache = false,
                        videoParameters,
                        adUnitId
                    )

                    // Bids are cached by video_id, the same key that later elements use for their
                    // empty maps.
                    adsManager.cacheBids(mediaElement.video_id, targeting)
                }
            } else {
                adsManager.cacheBids(mediaElement.video_id, mapOf())
            }
        }
    }

    fun isMufasaEnabled() = adsManager.useMufasaAdSystem

    /**
     * Unlike the invokeFor* wrappers, this returns true when the place string is null or empty or
     * when the mufasa config is missing. VIDEO_RECOMMENDER and VIDEO_CHANNEL follow the feed flag,
     * and any place not listed is allowed.
     */
    fun isMusfasaLoadingAllowed(loadingPlace: String?): Boolean {
        if (loadingPlace.isNullOrEmpty()) return true

        val adPlace = AdLoadingPlace.fromString(loadingPlace)
        val config = fbConfig.adConfig?.mufasa ?: return true

        return when (adPlace) {
            AdLoadingPlace.FRONT, AdLoadingPlace.FEED, AdLoadingPlace.VIDEO_RECOMMENDER, AdLoadingPlace.VIDEO_CHANNEL -> config.isFeedBidEnabled == true
            AdLoadingPlace.STORY, AdLoadingPlace.NEWSTICKER -> config.isArticleBidEnabled == true
            AdLoadingPlace.COMMENT -> config.isCommentBidEnabled == true
            AdLoadingPlace.RECOMMENDER -> config.isRecommenderBidEnabled == true
            AdLoadingPlace.SLIDESHOW -> config.isSlideshowBidEnabled == true
            else -> true
        }
    }

    /**
     * Runs both lookups in parallel under the keywords delay. On timeout withTimeoutOrNull cancels
     * both children and yields null. The results are used only for logging, and the lookups take
     * effect through the tracker and manager themselves. The map entry is reset to false once the
     * lookups finish or time out.
     */
    suspend fun loadKeywordsAndContextualTargeting(contentUrl: String, storyId: String?) {
        loadingMap[contentUrl] = true

        val grapeshotKeywordsDelay = adsManager.getGrapeshotKeywordsDelay()
        withTimeoutOrNull(grapeshotKeywordsDelay) {
            coroutineScope {
                val job1 = async {
                    welredorSDKTracker.loadContextualTargeting(contentUrl)
                }
                val job2 =
                    async { grapeshotKeywordsManager.loadKeywords(contentUrl, storyId) }

                // awaitAll keeps argument order, so results[0] is the Welredor result and
                // results[1] is the Grapeshot result.
                val results = awaitAll(job1, job2)
                Pair(results[0], results[1])
            }
        }.also {
            if (it != null) {
                Timber.Forest.d(
                    "Prebid for $contentUrl with timeout $grapeshotKeywordsDelay: Welredor: ${it.first} Grapeshot: ${it.second}"
                )
            } else {
                Timber.Forest.d("Prebid for $contentUrl with Grapeshot/Welredor no results for timeout $grapeshotKeywordsDelay")
            }
        }

        loadingMap[contentUrl] = false
    }

    /**
     * This is a fixed pause, not a poll. With a delay of 1000 ms, a URL marked false returns at
     * once, while a URL that is loading or unknown always waits the full 1000 ms, even if its
     * loading ends earlier.
     */
    suspend fun waitForKeywordsAndCtxTargetingIfNeed(fullAdUnitId: String, contentUrl: String) {
        if (isGrapeshotAndCtxTargetingShouldBeRequested(fullAdUnitId) && (loadingMap[contentUrl]
                ?: true)
        ) {
            // targeting for this content may still be loading, give it the keywords delay
            delay(adsManager.getGrapeshotKeywordsDelay())
        }
    }
}

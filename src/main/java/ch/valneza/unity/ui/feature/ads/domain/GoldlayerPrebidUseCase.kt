/*
 * Runs Goldlayer header-bidding auctions for ad placements and caches the returned targetings in
 * the ads manager. Each public entry point first checks its own remote-config flag and mocked
 * flag, then calls the private invoke. Invoke builds a bid request in a background coroutine,
 * marks the request's slot ids as requested, and caches whatever targetings the auction returns.
 * The story-video path skips the request provider and fetches video targeting for the first media
 * element only. Nothing is requested while the Mufasa ad system is in use, and
 * isGoldLayerLoadingAllowed maps a placement string to the same per-placement flags.
 */
package ch.valneza.unity.ui.feature.ads.domain

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder
import ch.valneza.unity.domain.usecases.ads.PrerollAdsCustomParametersBuilder
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.ads.data.AdLoadingPlace
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.VideoElement
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.ads.GoldlayerBidRequest
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.GoldlayerPrebidRepository

import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@AppScope
class GoldlayerPrebidUseCase(
    private val unityTargetConfig: UnityTargetConfig,
    private val fbConfig: UnityFBConfigValuesProvider,
    appDispatchers: AppDispatchers,
    private val adsManager: UnityAdsManager,
    private val customParametersBuilder: PrerollAdsCustomParametersBuilder,
    private val dfpCustomParametersBuilder: DfpAdsCustomParametersBuilder,
    private val goldlayerRepository: GoldlayerPrebidRepository,
    private val prebidRequestProvider: FeedGoldlayerPrebidRequestProvider,
    private val prebidUseCase: PrebidUseCase,
) {
    /**
     * Created lazily on the first launch. The SupervisorJob keeps one failed auction coroutine
     * from cancelling the scope or the other auctions.
     */
    private val coroutineScope by lazy { createCoroutineScope(appDispatchers) }

    /**
     * Every placement funnels through here. The items are passed on as map, and melsadexPrebidJson
     * and storyId are filled in only by the story path.
     */
    private fun invoke(
        map: Collection<FeedItem>,
        mocked: Boolean,
        contentUrl: String?,
        melsadexPrebidJson: JsonObject? = null,
        storyId: String? = null,
        adLoadingPlace: AdLoadingPlace
    ) {
        // This check runs on the caller's thread, so under Mufasa no coroutine is launched at all.
        if (adsManager.useMufasaAdSystem) {
            return
        }
        coroutineScope.launch {
            // Consent counts only when a provider exists and reports it. A null provider is
            // treated as no consent.
            val isUserConsentGiven = unityTargetConfig.adsParameters.adConsentProvider?.isTargetingConsentGiven() == true
            // The request provider receives a mutable copy of the DFP parameters, built for this
            // placement's string form.
            val dfpCustomParameters = dfpCustomParametersBuilder.getParameters(
                isUserConsentGiven,
                adLoadingPlace = adLoadingPlace.toString(),
            ).toMutableMap()
            // Config is read again inside the coroutine, so it reflects values when the coroutine
            // runs. A missing config, bidding block or URL at any level silently abandons the
            // auction.
            val feedAdConfig = fbConfig.adConfig ?: return@launch
            val prebidConfig = feedAdConfig.goldlayerBidding ?: return@launch
            val url = prebidConfig.url ?: return@launch
            // A null request ends the coroutine before any ids are marked.
            val request = prebidRequestProvider.provide(
                isUserConsentGiven,
                map,
                dfpCustomParameters,
                prebidConfig,
                adsManager.advertisingId,
                mocked,
                contentUrl,
                melsadexPrebidJson,
                storyId,
                adLoadingPlace
            ) ?: return@launch
            // Ids are marked before the auction call, so they stay recorded even when the auction
            // returns nothing.
            markIdsAsRequested(request)
            // A null response or null targetings leaves the bid cache untouched.
            goldlayerRepository.auction(url, request)?.targetings?.also {
                adsManager.cacheBids(it)
            }
        }
    }

    /**
     * Each slot with a non-null id is registered with the ads manager. A null slot list or null
     * ids are skipped.
     */
    private fun markIdsAsRequested(
        request: GoldlayerBidRequest,
    ) {
        request.slots?.forEach {
            it.id?.also(adsManager::addRequestedBids)
        }
    }

    /**
     * isFront picks FRONT over FEED, but both are gated by the feed flag. A missing config counts
     * as disabled.
     */
    fun invokeForFeed(items: Collection<FeedItem>, url: String?, isFront:Boolean = false) {
        val isEnabled = fbConfig.adConfig?.goldlayerBidding?.isFeedBidEnabled == true
        if (!isEnabled) {
            return
        }
        val isMocked = fbConfig.adConfig?.goldlayerBidding?.isFeedMocked == true
        invoke(
            map = items,
            mocked = isMocked,
            contentUrl = url,
            adLoadingPlace = if (isFront) AdLoadingPlace.FRONT else AdLoadingPlace.FEED
        )
    }

    fun invokeForComments(items: Collection<FeedItem>, contentUrl: String?) {
        val isEnabled = fbConfig.adConfig?.goldlayerBidding?.isCommentBidEnabled == true
        if (!isEnabled) {
            return
        }
        val isMocked = fbConfig.adConfig?.goldlayerBidding?.isCommentMocked == true
        invoke(
            map = items,
            mocked = isMocked,
            contentUrl = contentUrl,
            adLoadingPlace = AdLoadingPlace.COMMENT
        )
    }

    fun invokeForRecommender(items: Collection<FeedItem>, contentUrl: String?) {
        val isEnabled = fbConfig.adConfig?.goldlayerBidding?.isRecommenderBidEnabled == true
        if (!isEnabled) {
            return
        }
        val isMocked = fbConfig.adConfig?.goldlayerBidding?.isRecommenderMocked == true
        invoke(
            map = items,
            mocked = isMocked,
            contentUrl = contentUrl,
            adLoadingPlace = AdLoadingPlace.RECOMMENDER
        )
    }

    /**
     * The Melsadex prebid JSON is read from the ads manager at call time, not inside the
     * coroutine.
     */
    fun invokeForStory(
        items: Collection<FeedItem>,
        contentUrl: String?,
        storyId: String?,
        isTicker: Boolean = false
    ) {
        val isEnabled = fbConfig.adConfig?.goldlayerBidding?.isArticleBidEnabled == true
        if (!isEnabled) {
            return
        }
        val isMocked = fbConfig.adConfig?.goldlayerBidding?.isArticleMocked == true
        invoke(
            map = items,
            mocked = isMocked,
            contentUrl = contentUrl,
            melsadexPrebidJson = adsManager.melsadexPrebidJson,
            storyId = storyId,
            adLoadingPlace = when {
                // The ticker is still gated by the article flag and sends the Melsadex prebid JSON
                // like a story.
                isTicker -> AdLoadingPlace.NEWSTICKER
                else -> AdLoadingPlace.STORY
            },
        )
    }

    /**
     * This path is gated by the general isEnabled flag rather than a placement flag. Unlike
     * invoke, it checks Mufasa before doing any work.
     */
    fun invokeForStoryVideo(
        storyId: String?,
        mainCategoryFullUrlPath: String?,
        videoAdTag: String?,
        elements: List<MediaElement>,
        contentUrl: String?
    ) {
        val isEnabled = fbConfig.adConfig?.goldlayerBidding?.isEnabled == true
        if (!isEnabled) {
            return
        }
        if (adsManager.useMufasaAdSystem) {
            return
        }
        // A null or empty storyId returns before the old video bids are cleared.
        if (storyId.isNullOrEmpty()) {
            return
        }
        // Clearing first drops the previous video's bids before the new ones are cached.
        adsManager.clearVideoGoldlayerBids()
        // Consent is computed once on the caller's thread and captured by the coroutine.
        val isUserConsentGiven = unityTargetConfig.adsParameters.adConsentProvider?.isTargetingConsentGiven() == true
        // Only the first video gets real bids; the others are cached with empty targeting
        elements.forEachIndexed { index, item ->
            if (index == 0) {
                // For example, with three elements, elements 1 and 2 get empty targeting cached at
                // once. Element 0's real targeting arrives later from the coroutine, so it can
                // land after them. An empty list caches nothing after the clear.
                coroutineScope.launch {
                    val params = buildAdsVideoUrl(
                        unityTargetConfig,
                        videoAdTag,
                        getVideoSource(mainCategoryFullUrlPath)
                    )
                    val customParameters = customParametersBuilder.getParameters(
                        isUserConsentGiven,
                        VideoElement(videoElement = item, storyId = storyId, categoryInSlash = mainCategoryFullUrlPath),
                        false,
                        contentUrl
                    )
                    val targetings = adsManager.getGoldlayerVideoTargeting(
                        isUserConsentGiven,
                        params,
                        customParameters.toMutableMap(),
                        false,
                        contentUrl
                    )
                    // The bids are cached under the element's video_id, the same key used for the
                    // empty entries.
                    adsManager.cacheBids(item.video_id, targetings)
                }
            } else {
                adsManager.cacheBids(item.video_id, emptyMap())
            }
        }
    }

    /**
     * The other prebid use case runs first, even for empty items or a disabled flag. Goldlayer
     * runs only for non-empty items with the slideshow flag on.
     */
    fun invokeForSlideshow(
        items: Collection<FeedItem>,
        contentUrl: String?,
    ) {
        prebidUseCase.invokeForSlideshow(items, contentUrl)
        if (items.isNotEmpty()) {
            val isEnabled = fbConfig.adConfig?.goldlayerBidding?.isSlideshowBidEnabled == true
            if (!isEnabled) {
                return
            }
            val isMocked = fbConfig.adConfig?.goldlayerBidding?.isSlideshowMocked == true
            invoke(
                map = items,
                mocked = isMocked,
                contentUrl = contentUrl,
                adLoadingPlace = AdLoadingPlace.SLIDESHOW
            )
        }
    }

    /**
     * Returns true for a null or empty place, for a missing bidding config, and for any place not
     * listed. A listed place needs its flag to be exactly true, so a null flag means false. For
     * example, VIDEO_CHANNEL depends on isFeedBidEnabled, and NEWSTICKER on isArticleBidEnabled.
     */
    fun isGoldLayerLoadingAllowed(loadingPlace: String?): Boolean {
        if (loadingPlace.isNullOrEmpty()) return true
        val adLoadingPlace = AdLoadingPlace.fromString(loadingPlace)
        val goldlayerBidEnabled = this.fbConfig.adConfig?.goldlayerBidding ?: return true
        return when (adLoadingPlace) {
            AdLoadingPlace.FRONT,
            AdLoadingPlace.FEED,
            AdLoadingPlace.VIDEO_RECOMMENDER,
            AdLoadingPlace.VIDEO_CHANNEL
                -> goldlayerBidEnabled.isFeedBidEnabled == true
            AdLoadingPlace.STORY,
            AdLoadingPlace.NEWSTICKER
                -> goldlayerBidEnabled.isArticleBidEnabled == true
            AdLoadingPlace.COMMENT
                -> goldlayerBidEnabled.isCommentBidEnabled == true
            AdLoadingPlace.RECOMMENDER
                -> goldlayerBidEnabled.isRecommenderBidEnabled == true
            AdLoadingPlace.SLIDESHOW
                -> goldlayerBidEnabled.isSlideshowBidEnabled == true
            else -> true
        }
    }

    /**
     * The ads manager decides this; this class adds no config check.
     */
    fun isGoldlayerEnabled(): Boolean {
        return adsManager.isGoldlayerEnabled()
    }

    companion object {
        /**
         * Bid work runs on the IO dispatcher under a supervisor job.
         */
        private fun createCoroutineScope(appDispatchers: AppDispatchers): CoroutineScope {
            return CoroutineScope(SupervisorJob() + appDispatchers.io)
        }
    }
}

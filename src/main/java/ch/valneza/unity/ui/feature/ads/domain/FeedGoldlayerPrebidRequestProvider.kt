package ch.valneza.unity.ui.feature.ads.domain

import ch.valneza.unity.domain.usecases.ads.data.AdLoadingPlace
import ch.valneza.unity.sdk.model.data.firebase.GoldlayerBiddingConfig
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unitysdk.data.model.ads.GoldlayerBidRequest
import com.google.gson.JsonObject

/**
 * Builds the Goldlayer auction request for the ad teasers of a feed, story, comments or slideshow:
 * one slot per ad teaser, keyed by its full ad unit id, so that the bids are cached under the ids
 * the ad views ask for.
 */
class FeedGoldlayerPrebidRequestProvider(
    private val unityTargetConfig: UnityTargetConfig,
) {

    /** Null when the items hold no ad teaser. */
    fun provide(
        targetingConsent: Boolean,
        items: Collection<FeedItem>,
        targeting: MutableMap<String, Any>,
        config: GoldlayerBiddingConfig,
        advertisingId: String?,
        mocked: Boolean,
        contentUrl: String?,
        melsadexPrebidJson: JsonObject?,
        storyId: String?,
        adLoadingPlace: AdLoadingPlace,
    ): GoldlayerBidRequest? {
        val adsParameters = unityTargetConfig.adsParameters
        val slots = items
            .filter { it is ArticleTeaser && it.isAdvertisment() }
            .mapNotNull { (it as ArticleTeaser).id?.takeIf(String::isNotEmpty) }
            .map { GoldlayerBidRequest.Slot(adsParameters.adUnitIdProvider.getFullAdUnitId(adsParameters.dfp.baseAdUnit, it)) }
        if (slots.isEmpty() || config.url.isNullOrEmpty()) return null
        return GoldlayerBidRequest(
            slots = slots,
            consent = targetingConsent,
            // The advertising id goes out only with the user's consent.
            ifa = advertisingId.takeIf { targetingConsent },
            contentUrl = contentUrl,
            storyId = storyId,
            place = adLoadingPlace.toString(),
            mocked = mocked,
            targeting = targeting,
            melsadex = melsadexPrebidJson,
        )
    }
}

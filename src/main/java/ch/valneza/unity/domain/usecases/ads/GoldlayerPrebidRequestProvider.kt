package ch.valneza.unity.domain.usecases.ads

import ch.valneza.unity.sdk.model.data.firebase.GoldlayerBiddingConfig
import ch.valneza.unitysdk.data.model.ads.GoldlayerBidRequest

/**
 * Builds the Goldlayer auction request for a video's preroll: one slot, keyed by the video id (or,
 * without one, by the ad unit of the ad tag), so that the bid is cached under that key.
 */
class GoldlayerPrebidRequestProvider {

    fun provide(
        targetingConsent: Boolean,
        adTag: String?,
        targeting: MutableMap<String, Any>,
        config: GoldlayerBiddingConfig,
        advertisingId: String?,
        isCMPIntegrationEnabled: Boolean,
        contentUrl: String?,
    ): GoldlayerBidRequest {
        val slotId = targeting["videoid"] as? String ?: getAdUnitIdFromAdTag(adTag)
        return GoldlayerBidRequest(
            slots = listOf(GoldlayerBidRequest.Slot(slotId)),
            consent = targetingConsent,
            cmpEnabled = isCMPIntegrationEnabled,
            // The advertising id goes out only with the user's consent.
            ifa = advertisingId.takeIf { targetingConsent },
            contentUrl = contentUrl,
            targeting = targeting,
        )
    }
}

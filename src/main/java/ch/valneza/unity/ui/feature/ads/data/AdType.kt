package ch.valneza.unity.ui.feature.ads.data

import ch.valneza.unity.domain.usecases.ads.data.AdLoadingPlace

/** One source of an ad place's waterfall, tried in list order until one fills. */
sealed class AdType {
    abstract val adUnitId: String

    /**
     * A banner of the ad manager. With [recallOriginalAd] its request also mediates the in-read ad,
     * which comes back into the same view; [shareUrl] is the page the ad is shown with.
     */
    data class DfpAd(
        override val adUnitId: String,
        val shareUrl: String? = null,
        val recallOriginalAd: Boolean = false,
        val mediatorLoadingPlace: AdLoadingPlace? = null
    ) : AdType()

    /** A commercial video ad; [isFeed] when its place is in a feed. */
    data class BbwAd(override val adUnitId: String, val isFeed: Boolean = false) : AdType()

    /** An in-read ad of its own network, for the page [shareUrl]. */
    data class MelsadexAd(override val adUnitId: String, val shareUrl: String? = null) : AdType()

    /** A banner or a native template ad, laid out for [cellType]. */
    data class HybridDfpAd(override val adUnitId: String, val cellType: String? = null) : AdType()
}

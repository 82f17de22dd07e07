package ch.valneza.unity.sdk.model.data.firebase

import java.io.Serializable

/**
 * The ad settings from remote config: the header-bidding systems (Mufasa, Goldlayer), the native
 * and hybrid ad templates, the request parameters added to each ad request, the Grapeshot URL
 * pattern, and per-API settings of the video player's ads ([now], keyed by API type).
 */
data class AdConfig(
    val isMufasaEnabled: Boolean? = null,
    val mufasa: MufasaConfig? = null,
    val goldlayerBidding: GoldlayerBiddingConfig? = null,
    val nativeAd: NativeAdTemplates? = null,
    val hybridAd: HybridAd? = null,
    val tagesdeal: Tagesdeal? = null,
    val now: Map<String, NowAdConfig>? = null,
    val adRequestParams: AdRequestParams? = null,
    val grapeshotUrl: String? = null,
    val openInChromeCustomTabs: Boolean? = null,
    val openInExternalBrowser: Boolean? = null
) : Serializable {

    /** The custom-format template ids of native ads: the teaser ("crass") and the rendered deal. */
    data class NativeAdTemplates(
        val templateId: String? = null,
        val templateIDCustomRendered: String? = null
    ) : Serializable

    /** How many list rows ahead hybrid ads are loaded. */
    data class HybridAd(val preloadRange: Int? = null) : Serializable

    data class Tagesdeal(val isCountDownEnabled: Boolean? = null) : Serializable

    /** Key-values added to the ad server's requests and to the in-read SDK's requests. */
    data class AdRequestParams(
        val gamParamsMap: Map<String, String>? = null,
        val melsadexParamsMap: Map<String, String>? = null
    ) : Serializable
}

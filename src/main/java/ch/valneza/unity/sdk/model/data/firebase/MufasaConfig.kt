package ch.valneza.unity.sdk.model.data.firebase

import java.io.Serializable

/**
 * The Mufasa (Prebid) header-bidding settings: the account and bidding server, targeting keys,
 * per-placement switches and request delays, and its native ad templates.
 */
data class MufasaConfig(
    val accountId: String? = null,
    val biddingURL: String? = null,
    val omidPartnerVersionValue: String? = null,
    val customTargetingKey: String? = null,
    val grapeshotKey: String? = null,
    val grapeWordTimeout: Long? = null,
    val nativeAd: AdConfig.NativeAdTemplates? = null,
    val isFeedBidEnabled: Boolean? = null,
    val isArticleBidEnabled: Boolean? = null,
    val isCommentBidEnabled: Boolean? = null,
    val isSlideshowBidEnabled: Boolean? = null,
    val isRecommenderBidEnabled: Boolean? = null,
    val adFeedRequestDelayInMs: Long? = null,
    val adArticleRequestDelayInMs: Long? = null,
    val adCommentRequestDelayInMs: Long? = null,
    val adSlideshowRequestDelayInMs: Long? = null,
    val adRecommenderRequestDelayInMs: Long? = null
) : Serializable

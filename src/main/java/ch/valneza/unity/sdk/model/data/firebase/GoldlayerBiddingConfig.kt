package ch.valneza.unity.sdk.model.data.firebase

import java.io.Serializable

/**
 * The Goldlayer header-bidding settings: the bid server [url], per-placement switches, mocked
 * bids for testing, and request delays.
 */
data class GoldlayerBiddingConfig(
    val isEnabled: Boolean? = null,
    val url: String? = null,
    val isFeedBidEnabled: Boolean? = null,
    val isArticleBidEnabled: Boolean? = null,
    val isCommentBidEnabled: Boolean? = null,
    val isSlideshowBidEnabled: Boolean? = null,
    val isRecommenderBidEnabled: Boolean? = null,
    val isFeedMocked: Boolean? = null,
    val isArticleMocked: Boolean? = null,
    val isCommentMocked: Boolean? = null,
    val isSlideshowMocked: Boolean? = null,
    val isRecommenderMocked: Boolean? = null,
    val adRequestDelayInMs: Long? = null,
    val adFeedRequestDelayInMs: Long? = null,
    val adArticleRequestDelayInMs: Long? = null,
    val adCommentRequestDelayInMs: Long? = null,
    val adSlideshowRequestDelayInMs: Long? = null,
    val adRecommenderRequestDelayInMs: Long? = null
) : Serializable

package extensions

import app.tracking.EecTrackingManager.EecPromotion
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem

/** The feed item as an e-commerce promotion: a teaser's id and title; null for other items. */
fun FeedItem.toEECTracking(): EecPromotion? {
    val teaser = this as? ArticleTeaser ?: return null
    return EecPromotion(teaser.id, teaser.teaserTitle, teaser.cellType, null)
}

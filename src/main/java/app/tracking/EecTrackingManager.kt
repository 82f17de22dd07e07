package app.tracking

import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * Enhanced e-commerce tracking of the feeds: each teaser that scrolls into view is reported once
 * as a promotion impression, with its position, the feed (front or category) and the slider it
 * sits in; a tap on the radio widget as a promotion selection. Once a subcategory was switched
 * ([dtrackSubcategory]) the impressions reported so far are forgotten at the next scroll, so the
 * new list reports its own.
 */
class EecTrackingManager(private val unityTrackingManager: UnityTrackingManager) {

    var dtrackSubcategory: Boolean = false

    private val reported = HashSet<String>()

    @Synchronized
    fun onScrolled(
        recyclerView: RecyclerView,
        firstVisibleItemPosition: Int,
        lastVisibleItemPosition: Int,
        adInfoProvider: (Int) -> FeedItem?,
        isFront: Boolean,
        sliderName: String? = null,
    ) {
        if (dtrackSubcategory) {
            reported.clear()
            dtrackSubcategory = false
        }
        for (position in maxOf(0, firstVisibleItemPosition)..lastVisibleItemPosition) {
            val teaser = adInfoProvider(position) as? ArticleTeaser ?: continue
            val id = teaser.id ?: continue
            if (!reported.add("${sliderName.orEmpty()}/$id")) continue
            track(
                VIEW_PROMOTION,
                EECTracking(id, teaser.content?.title, position, sliderName),
                isFront,
            )
        }
    }

    fun onRadioWidgetClicked(tracking: EECTracking?) {
        tracking ?: return
        track(SELECT_PROMOTION, tracking, isFront = true)
    }

    private fun track(event: String, tracking: EECTracking, isFront: Boolean) {
        unityTrackingManager.getTenantTrackingManager()?.trackEvent(
            event,
            mapOf(
                "promotion_id" to tracking.promotionId,
                "promotion_name" to tracking.promotionName,
                "creative_slot" to tracking.position?.toString(),
                "location_id" to (tracking.sliderName ?: if (isFront) "front" else "category"),
            )
        )
    }

    companion object {
        const val VIEW_PROMOTION = "view_promotion"
        const val SELECT_PROMOTION = "select_promotion"
    }
}

/** A teaser as the e-commerce events name it. */
data class EECTracking(
    val promotionId: String?,
    val promotionName: String?,
    val position: Int? = null,
    val sliderName: String? = null,
)

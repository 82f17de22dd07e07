package app.tracking

import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.domain.ArticleTeaser

/**
 * Enhanced e-commerce tracking of the feeds: each teaser a list shows is reported once as a
 * promotion view (with its list and slot), and a click on the radio widget as a promotion click.
 * Events go to the tenant tracker of [trackingManager].
 */
class EecTrackingManager(private val trackingManager: UnityTrackingManager) {

    /** Set when the front shows another subcategory: its teasers count as new views again. */
    var dtrackSubcategory = false

    /** List and teaser ids already reported. */
    private val reported = HashSet<String>()

    /**
     * Reports the teasers between [firstVisibleItemPosition] and [lastVisibleItemPosition] that
     * were not reported before; [adInfoProvider] gives the item at a position (null for none).
     */
    fun onScrolled(
        recyclerView: RecyclerView,
        firstVisibleItemPosition: Int,
        lastVisibleItemPosition: Int,
        adInfoProvider: (Int) -> Any?,
        isFront: Boolean,
        sliderName: String? = null
    ) {
        if (dtrackSubcategory) {
            reported.clear()
            dtrackSubcategory = false
        }
        if (firstVisibleItemPosition < 0 || lastVisibleItemPosition < firstVisibleItemPosition) return
        val listName = sliderName ?: if (isFront) LIST_FRONT else LIST_CATEGORY
        for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
            val teaser = adInfoProvider(position) as? ArticleTeaser ?: continue
            val id = teaser.id ?: continue
            if (!reported.add("$listName/$id")) continue
            track(EVENT_VIEW_PROMOTION, EecPromotion(id, teaser.teaserTitle, listName, position))
        }
    }

    fun onRadioWidgetClicked(promotion: EecPromotion?) {
        track(EVENT_SELECT_PROMOTION, promotion ?: return)
    }

    private fun track(event: String, promotion: EecPromotion) {
        trackingManager.getTenantTrackingManager()?.trackEvent(
            event,
            mapOf(
                PARAM_PROMOTION_ID to promotion.id,
                PARAM_PROMOTION_NAME to promotion.name,
                PARAM_CREATIVE_NAME to promotion.creative,
                PARAM_CREATIVE_SLOT to promotion.position?.toString()
            )
        )
    }

    /** One promotion: the teaser's id and title, the list it stands in and its slot there. */
    data class EecPromotion(val id: String?, val name: String?, val creative: String?, val position: Int?)

    companion object {
        const val EVENT_VIEW_PROMOTION = "view_promotion"
        const val EVENT_SELECT_PROMOTION = "select_promotion"
        const val PARAM_PROMOTION_ID = "promotion_id"
        const val PARAM_PROMOTION_NAME = "promotion_name"
        const val PARAM_CREATIVE_NAME = "creative_name"
        const val PARAM_CREATIVE_SLOT = "creative_slot"
        const val LIST_FRONT = "front"
        const val LIST_CATEGORY = "category"
    }
}

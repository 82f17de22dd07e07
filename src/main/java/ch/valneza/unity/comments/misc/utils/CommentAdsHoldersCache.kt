package ch.valneza.unity.comments.misc.utils

import android.view.ViewGroup
import ch.valneza.unity.comments.data.model.CommentModel
import ch.valneza.unity.comments.ui.viewholders.CommentAdViewHolder
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.misc.extensions.model.generateCorrelation

/**
 * The ad holders of a comment list, one per ad place, kept apart from the list's recycling so that
 * each place loads its ad once and keeps it while the reader scrolls. A holder whose ads all failed
 * is dropped; the place tries again when it is bound anew.
 */
class CommentAdsHoldersCache(
    private val adStateManager: AdStateManager,
    private val shareUrl: String? = null
) {
    private val holders = LinkedHashMap<Int, CommentAdViewHolder>()

    /** One correlator for the list's ad requests, so the ad server sees them as one page. */
    private val correlator = generateCorrelation()

    /** The holder of [item]'s place, made (and its ads requested) on first use. */
    fun getHolder(parent: ViewGroup, item: CommentModel.CommentAd): CommentAdViewHolder =
        holders[item.adPos] ?: CommentAdViewHolder(parent, this, shareUrl, adStateManager).also {
            holders[item.adPos] = it
            it.onBind(item, correlator)
        }

    fun removeHolder(holder: CommentAdViewHolder) {
        val removed = holders.entries.removeAll { it.value === holder }
        if (removed) {
            (holder.itemView.parent as? ViewGroup)?.removeView(holder.itemView)
            holder.onDestroy()
        }
    }

    /** Destroys every holder's ads (the list is gone). */
    fun clear() {
        holders.values.forEach { it.onDestroy() }
        holders.clear()
    }
}

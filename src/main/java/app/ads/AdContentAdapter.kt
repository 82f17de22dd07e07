package app.ads

import androidx.recyclerview.widget.RecyclerView
import app.pool.SharedViewPool
import ch.valneZa.i20Min.base.firebase.model.LoadingPerformanceOptimizationConfig
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.ui.LifestyleTabStyle
import ch.valneZa.i20Min.base.ui.TabStyle
import r9.NativeAdViewHolder
import scroll.FeedsListScrollOptimizationController

/**
 * Sets up the hybrid ad slots of a feed: the ad state manager (read when needed, through
 * [getAdStateManager]), whether the DFP header is hidden, the ad log and the listener of ad events.
 * The start-up preloader (AdPreloader) binds its preloaded hybrid slots through it.
 */
class AdContentAdapter(
    val getAdStateManager: () -> AdStateManager,
    val hideDfpAdHeader: Boolean = false,
    val isShowAdLog: Boolean = false,
    val unityAdListener: UnityAdListener? = null,
    val isTablet: Boolean = false,
) {

    /**
     * Binds [teaser] to a preloaded hybrid slot, which starts loading its ad, and files the slot in
     * the shared pool under [adsUniqueId]. A missing holder files nothing; a holder that is no
     * teaser holder is filed unbound.
     */
    fun bindPreloaded(
        viewHolder: RecyclerView.ViewHolder?,
        teaser: ArticleTeaser,
        adsUniqueId: Int,
        config: LoadingPerformanceOptimizationConfig,
    ) {
        viewHolder ?: return
        (viewHolder as? BaseArticleTeaserHolder)?.onBind(teaser)
        SharedViewPool.putPreloaded(adsUniqueId, viewHolder, config, teaser)
    }

    /**
     * Readies a feed's native ad slot: it reports to this config's listener, is tracked by the ad
     * state manager, and shows its ad in the lifestyle look while the feed's tab style is lifestyle.
     */
    fun setParameters(
        holder: NativeAdViewHolder,
        scrollController: FeedsListScrollOptimizationController?,
        getTabStyle: (() -> TabStyle?)? = null,
    ) {
        holder.setParameters(getAdStateManager(), unityAdListener, { _, _ ->
            if (getTabStyle?.invoke() == LifestyleTabStyle) R.layout.item_lifestyle_ad_view else R.layout.item_ad_view
        }, scrollController)
    }
}

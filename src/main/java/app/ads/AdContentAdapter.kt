package app.ads

import androidx.recyclerview.widget.RecyclerView
import app.pool.SharedViewPool
import ch.valneZa.i20Min.base.firebase.model.LoadingPerformanceOptimizationConfig
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener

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
}

package ch.valneza.unity.ui.feature.articles.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.domain.usecases.ads.data.AdLoadingPlace
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.ads.UnityAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Holds one banner ad slot of a feed (an ad teaser, whose id is the ad unit). The ad loads when the
 * list rests; binding the same teaser again (same transform time) keeps the ad it has.
 */
class AdViewHolder(itemView: View) : BaseArticleTeaserHolder(itemView) {

    constructor(context: Context, layoutResId: Int, parent: ViewGroup) :
        this(LayoutInflater.from(context).inflate(layoutResId, parent, false))

    /** Built ahead of time for the view pool, with the pool's inflater. */
    constructor(context: Context, layoutResId: Int, parent: ViewGroup, inflater: LayoutInflater) :
        this(inflater.inflate(layoutResId, parent, false))

    /** The item layout must contain R.id.unityAdView. */
    val adView: UnityAdView = itemView.requireViewById(R.id.unityAdView)

    /** The transform time of the teaser whose ad was loaded last. */
    var lastAdsCallTime: Long? = null
        private set

    private var adStateManager: AdStateManager? = null
    private var hideDfpAdHeader = false
    private var getAdLayoutId: ((String?) -> Int)? = null
    private var scrollState: StateFlow<Int>? = null
    private var pendingLoad: Job? = null
    private val mainScope by lazy { CoroutineScope(Dispatchers.Main) }

    fun setParameters(
        unityAdListener: UnityAdListener?,
        adStateManager: AdStateManager?,
        hideDfpAdHeader: Boolean,
        getAdLayoutId: (String?) -> Int,
        scrollState: StateFlow<Int>?
    ) {
        adView.adListener = unityAdListener
        if (this.adStateManager !== adStateManager) {
            this.adStateManager?.removeAdViewFromStateTracking(adView)
            adStateManager?.addAdViewForStateTracking(adView)
            this.adStateManager = adStateManager
        }
        this.hideDfpAdHeader = hideDfpAdHeader
        this.getAdLayoutId = getAdLayoutId
        this.scrollState = scrollState
    }

    override fun onBind(item: FeedItem?) {
        super.onBind(item)
        val teaser = item as? ArticleTeaser ?: return
        if (teaser.id.isNullOrBlank()) return
        if (lastAdsCallTime == teaser.transformTime && adView.adViewModel.isSameAdId(teaser.id)) return

        pendingLoad?.cancel()
        val state = scrollState
        if (state == null || state.value == RecyclerView.SCROLL_STATE_IDLE) {
            bindTeaser(this, teaser)
        } else {
            pendingLoad = mainScope.launch {
                state.first { it == RecyclerView.SCROLL_STATE_IDLE }
                if (item === this@AdViewHolder.item) bindTeaser(this@AdViewHolder, teaser)
            }
        }
    }

    companion object {
        /** Loads the ad of [item] into [holder]'s ad view. */
        @JvmStatic
        fun bindTeaser(holder: AdViewHolder, item: ArticleTeaser) {
            holder.lastAdsCallTime = item.transformTime
            holder.adView.loadAd(
                unitId = item.id,
                contentUrl = item.contentUrl ?: item.link ?: "",
                adLoadingPlace = AdLoadingPlace.FEED.name,
                forceHideAdHeader = holder.hideDfpAdHeader,
                correlator = item.correlator,
                cellType = item.cellType,
                getDfpBannerAdLayoutId = holder.getAdLayoutId
            )
        }
    }
}

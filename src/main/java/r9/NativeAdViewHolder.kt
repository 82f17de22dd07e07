package r9

import android.view.ViewGroup
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NativeAdTeaser
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.ads.UnityNativeAdView
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd
import scroll.FeedsListScrollOptimizationController

/**
 * A native ad slot of the article feed, built from its layout alone. The feed's ad config
 * (AdContentAdapter.setParameters) hands it the ad state manager, the listener and the choice of ad
 * layout afterwards; until then a bound teaser loads nothing. The ad counts as seen while the slot
 * is attached.
 */
class NativeAdViewHolder(layoutResId: Int, parent: ViewGroup) :
    BaseArticleTeaserHolder(parent.context, layoutResId, parent) {

    private val nativeAdView: UnityNativeAdView = itemView.requireViewById(R.id.adViewContainer)

    private var getNativeAdLayoutId: ((String?, UnityTemplateAd?) -> Int)? = null
    private var scrollController: FeedsListScrollOptimizationController? = null
    private var trackedBy: AdStateManager? = null

    fun setParameters(
        adStateManager: AdStateManager,
        unityAdListener: UnityAdListener?,
        getNativeAdLayoutId: (String?, UnityTemplateAd?) -> Int,
        scrollController: FeedsListScrollOptimizationController?
    ) {
        nativeAdView.adListener = unityAdListener?.let { NativeAdEvents(it) }
        this.getNativeAdLayoutId = getNativeAdLayoutId
        this.scrollController = scrollController
        if (trackedBy !== adStateManager) {
            adStateManager.addAdViewForStateTracking(nativeAdView)
            trackedBy = adStateManager
        }
    }

    /** Only a native ad teaser loads; anything else leaves the slot as it is. */
    override fun onBind(item: FeedItem?) {
        val teaser = item as? NativeAdTeaser ?: return
        val layoutId = getNativeAdLayoutId ?: return
        scrollController?.onBindViewPosition(bindingAdapterPosition)
        nativeAdView.loadAd(teaser.id, teaser.cellType, getNativeAdLayoutId = layoutId, correlator = teaser.correlator)
    }

    fun onAttach() {
        nativeAdView.setAdViewAttachedState(true)
        nativeAdView.recordManualImpressionIfNeed()
    }

    fun onDetach() = nativeAdView.setAdViewAttachedState(false)

    private class NativeAdEvents(private val listener: UnityAdListener) :
        ch.valneza.unity.ui.feature.ads.UnityNativeAdListener() {
        override fun onAdFailedToLoad() = listener.onAdFailedToLoad()
        override fun onAdLoaded() = listener.onAdLoaded()
        override fun onDisplayAd() = listener.onDisplayAd()
        override fun onHideAd() = listener.onHideAd()
    }
}

/*
 * Wraps a UnityNativeAdView in a list row. The constructor wires a forwarding listener and state
 * tracking, onBind loads a native ad for NativeAdTeaser items, and onAttach and onDetach toggle
 * the view's attached state. Besides passing events to the optional unityAdListener, the listener
 * writes a status string into the view's contentDescription after a load, a failure or a hide.
 */
package ch.valneza.unity.ui.feature.articles.viewholders

import android.view.ViewGroup
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NativeAdTeaser
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.ads.UnityNativeAdListener
import ch.valneza.unity.ui.feature.ads.UnityNativeAdView
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

class UnityNativeAdViewHolder(
    layoutResId: Int,
    parent: ViewGroup,
    val unityAdListener: UnityAdListener? = null,
    private val getNativeAdLayoutId: (typeNativeAd: String?, customTemplateAd: UnityTemplateAd?) -> Int,
    adsStateManager: AdStateManager,
    private val adLoadedCallback: ((customTemplateAd: UnityTemplateAd?, parent: UnityNativeAdView) -> Unit)? = null,
    private val allowPlaceholder: Boolean = false,
    private val nativeAdLoadingLayoutId: Int = 0
) : BaseArticleTeaserHolder(parent.context, layoutResId, parent) {

  /**
   * requireViewById throws if R.id.adViewContainer is missing from the inflated layout, so a wrong
   * layoutResId fails at construction.
   */
  private var unityNativeAdView: UnityNativeAdView = itemView.requireViewById(R.id.adViewContainer)

  init {
    unityNativeAdView.adListener = NativeAdListener()
    adsStateManager.addAdViewForStateTracking(unityNativeAdView)
  }

  fun onAttach() {
    unityNativeAdView.setAdViewAttachedState(true)
    unityNativeAdView.recordManualImpressionIfNeed()
  }

  /**
   * Only a NativeAdTeaser starts a load; other items and null are ignored. Inside with(item), id,
   * cellType and correlator are read from the teaser.
   */
  override fun onBind(item: FeedItem?) {
    when (item) {
      is NativeAdTeaser -> {
        with(item) {
          unityNativeAdView.loadAd(
              id,
              cellType,
              getNativeAdLayoutId = getNativeAdLayoutId,
              correlator = correlator,
              allowPlaceholder = allowPlaceholder,
              nativeAdLoadingLayoutId = nativeAdLoadingLayoutId
          )
        }
      }
    }
  }

  fun onDetach() = unityNativeAdView.setAdViewAttachedState(false)

  /**
   * Each status string set here overwrites the previous one, so the view carries the status of the
   * latest load, failure or hide. onDisplayAd leaves the status unchanged.
   */
  inner class NativeAdListener : UnityNativeAdListener() {
    override fun onAdFailedToLoad() {
      unityAdListener?.onAdFailedToLoad()
      unityNativeAdView.contentDescription = "ad_failed"
    }

    override fun onAdLoaded() {
      unityAdListener?.onAdLoaded()
    }

    override fun onDisplayAd() {
      unityAdListener?.onDisplayAd()
    }

    override fun onHideAd() {
      unityAdListener?.onHideAd()
      unityNativeAdView.contentDescription = "ad_hidden"
    }

    // The status is written after both notifications, so code running in them still sees the
    // previous contentDescription.
    override fun onAdLoaded(customTemplateAd: UnityTemplateAd?, parent: UnityNativeAdView) {
      onAdLoaded()
      adLoadedCallback?.invoke(customTemplateAd, parent)
      unityNativeAdView.contentDescription = "ad_loaded"
    }

  }
}

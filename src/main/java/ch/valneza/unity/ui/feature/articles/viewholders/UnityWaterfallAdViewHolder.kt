/*
 * Drives a UnityWaterfallAdView from ArticleTeaser items. Each accepted bind hands the view an
 * ordered list of ad sources, together with the layout callbacks and header flag from the
 * constructor. A bind is skipped when the teaser's correlator equals the one remembered in
 * lastAdsCallTime, so binding the same item again does not request ads again. The getter and
 * setter let the owner read or reset that memory. Events go to the optional unityAdListener, and
 * templated loads also go to adLoadedCallback.
 */
package ch.valneza.unity.ui.feature.articles.viewholders

import android.Manifest
import android.view.ViewGroup
import androidx.annotation.RequiresPermission
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.ads.UnityHybridAdView
import ch.valneza.unity.ui.feature.ads.UnityHybridAdViewListener
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView
import ch.valneza.unity.ui.feature.ads.data.AdType
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

class UnityWaterfallAdViewHolder(
    layoutResId: Int,
    parent: ViewGroup,
    val unityAdListener: UnityAdListener? = null,
    private val getNativeAdLayoutId: (
        typeNativeAd: String,
        typeBannerAd: String,
        customTemplateAd: UnityTemplateAd,
        cellType: String
    ) -> Int,
    private val getDfpBannerAdLayoutId: (String) -> Int,
    private val hideDfpAdHeader: Boolean,
    adsStateManager: AdStateManager,
    private val adLoadedCallback: ((customTemplateAd: UnityTemplateAd?, parent: UnityHybridAdView) -> Unit)? = null
) : BaseArticleTeaserHolder(parent.context, layoutResId, parent) {

  private var adView: UnityWaterfallAdView = itemView.findViewById(R.id.waterfallAdContainer)
  /**
   * Holds the correlator of the last teaser that started a load, not a time. While it is null, a
   * teaser whose correlator is also null matches it and is skipped.
   */
  private var lastAdsCallTime: String? = null

  init {
    adView.setAdListener(NativeAdListener())
    adsStateManager.addAdViewForStateTracking(adView)
  }

  fun onAttach() {
    adView.setAdViewAttachedState(true)
    adView.recordManualImpressionIfNeed()
  }

  @RequiresPermission(Manifest.permission.INTERNET)
  override fun onBind(item: FeedItem?) {
    when (item) {
      is ArticleTeaser -> {
        with(item) {
          // A teaser without an id returns before lastAdsCallTime changes, so it does not block a
          // later teaser with the same correlator.
          val adUnitId = id ?: return
          if (lastAdsCallTime == item.correlator) return
          lastAdsCallTime = item.correlator

          // These setters run on every accepted bind, before the source list is handed over in
          // onBind.
          adView.setGetDfpBannerAdLayoutId(getDfpBannerAdLayoutId)
          adView.setGetNativeAdLayoutId(getNativeAdLayoutId)
          adView.setForceHideDfpAdHeader(hideDfpAdHeader)

          // Sources are listed in order: a hybrid ad for the teaser id, then BbwAd and MelsadexAd
          // for the same id, and last a hybrid ad keyed by the teaser's feed, or by an empty
          // string when feed is null.
          adView.onBind(
              listOf(
                  AdType.HybridDfpAd(adUnitId, cellType),
                  AdType.BbwAd(adUnitId, true),
                  AdType.MelsadexAd(adUnitId),
                  AdType.HybridDfpAd(feed ?: "", cellType)
              ), correlator = item.correlator
          )
        }
      }
    }
  }

  fun getLastAdsCallTime(): String? {
    return lastAdsCallTime
  }

  /**
   * Lets the owner restore or clear the remembered correlator. Setting null makes the next bind of
   * a teaser with a non-null correlator load again.
   */
  fun setLastAdsCallTime(lastAdsCallTime: String?) {
    this.lastAdsCallTime = lastAdsCallTime
  }

  fun onDetach() = adView.setAdViewAttachedState(false)

  inner class NativeAdListener : UnityHybridAdViewListener() {
    override fun onAdLoaded() {
      unityAdListener?.onAdLoaded()
    }

    override fun onAdLoaded(customTemplateAd: UnityTemplateAd?, parent: UnityHybridAdView) {
      onAdLoaded()
      adLoadedCallback?.invoke(customTemplateAd, parent)
    }

    override fun onAdFailedToLoad() {
      unityAdListener?.onAdFailedToLoad()
    }

    // The elvis to Unit keeps the return type Unit when unityAdListener is null.
    override fun onDisplayAd() = unityAdListener?.onDisplayAd() ?: Unit

    override fun onHideAd() = unityAdListener?.onHideAd() ?: Unit
  }
}

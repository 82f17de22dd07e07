/*
 * Binds feed items to a UnityHybridAdView in a list row and passes the view's ad events outward.
 * Construction finds the view, installs a forwarding listener and registers the view with the
 * AdStateManager. onBind then starts a load for a NativeAdTeaser or an ArticleTeaser, and onAttach
 * and onDetach report whether the row is attached. The layout callbacks, header flag, loading
 * layout and crass settings given to the constructor are handed unchanged to every load.
 */
package ch.valneza.unity.ui.feature.articles.viewholders

import android.view.ViewGroup
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NativeAdTeaser
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.ads.UnityHybridAdView
import ch.valneza.unity.ui.feature.ads.UnityHybridAdViewListener
import ch.valneza.unity.ui.feature.ads.data.AdCrassSettings
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

class UnityHybridAdViewHolder(
    layoutResId: Int,
    parent: ViewGroup,
    val unityAdListener: UnityAdListener? = null,
    private val getNativeAdLayoutId: ((
        typeNativeAd: String,
        typeBannerAd: String,
        customTemplateAd: UnityTemplateAd,
        cellType: String
    ) -> Int)?,
    private val getDfpBannerAdLayoutId: (String) -> Int,
    private val hideDfpAdHeader: Boolean,
    adsStateManager: AdStateManager,
    private val adLoadedCallback: ((customTemplateAd: UnityTemplateAd?, parent: UnityHybridAdView) -> Unit)? = null,
    private val nativeAdLoadingLayoutId: Int = 0,
    private val getCrassSettings: ((customTemplateAd: UnityTemplateAd?) -> AdCrassSettings)? = null
) : BaseArticleTeaserHolder(parent.context, layoutResId, parent) {

  /**
   * Looked up once by R.id.hybridAdContainer, so the layout passed as layoutResId must contain a
   * view of this type with that id, or construction fails when the null result is assigned.
   */
  private var adView: UnityHybridAdView = itemView.findViewById(R.id.hybridAdContainer)

  /**
   * Runs once per holder, not once per bind, so a recycled holder keeps the same listener and
   * stays registered with the state manager for its whole life.
   */
  init {
    adView.setAdListener(NativeAdListener())
    adsStateManager.addAdViewForStateTracking(adView)
  }

  /**
   * The attached flag is set first, so recordManualImpressionIfNeed runs against the current
   * attached state.
   */
  fun onAttach() {
    adView.setAdViewAttachedState(true)
    adView.recordManualImpressionIfNeed()
  }

  /**
   * The two branches differ only in the third argument: a NativeAdTeaser passes null and an
   * ArticleTeaser passes its layout. Any other item, or null, starts no load and leaves the view
   * showing whatever it had before.
   */
  override fun onBind(item: FeedItem?) {
    when (item) {
      is NativeAdTeaser -> {
        adView.loadAd(
            fixAdUnitId(item.id),
            item.cellType,
            null,
            getDfpBannerAdLayoutId = getDfpBannerAdLayoutId,
            getNativeAdLayoutId = getNativeAdLayoutId,
            correlator = item.correlator,
            hideDfpAdHeader = hideDfpAdHeader,
            nativeAdLoadingLayoutId = nativeAdLoadingLayoutId,
            getCrassSettings = getCrassSettings
        )
      }

      is ArticleTeaser -> {
        adView.loadAd(
            fixAdUnitId(item.id),
            item.cellType,
            item.layout,
            getDfpBannerAdLayoutId = getDfpBannerAdLayoutId,
            getNativeAdLayoutId = getNativeAdLayoutId,
            correlator = item.correlator,
            hideDfpAdHeader = hideDfpAdHeader,
            nativeAdLoadingLayoutId = nativeAdLoadingLayoutId,
            getCrassSettings = getCrassSettings
        )
      }
    }
  }

  private fun fixAdUnitId(unitId: String): String {
    return unitId
  }

  fun getViewUuid() = adView.getViewUuid()

  /**
   * Counterpart of onAttach; it only clears the attached flag and does not stop a load in
   * progress.
   */
  fun onDetach() = adView.setAdViewAttachedState(false)

  /**
   * Forwards each view event to the optional unityAdListener. When that listener is null these
   * events are dropped, but a templated onAdLoaded still reaches adLoadedCallback.
   */
  inner class NativeAdListener : UnityHybridAdViewListener() {
    override fun onAdFailedToLoad() {
      unityAdListener?.onAdFailedToLoad()
    }

    override fun onAdLoaded() {
      unityAdListener?.onAdLoaded()
    }

    override fun onAdFailedToLoad(type: String, unitId: String?) {
      unityAdListener?.onAdFailedToLoad(type, unitId)
    }

    // The no-argument onAdLoaded is called first, so unityAdListener hears of the load before
    // adLoadedCallback receives the template and view.
    override fun onAdLoaded(customTemplateAd: UnityTemplateAd?, parent: UnityHybridAdView) {
      onAdLoaded()
      adLoadedCallback?.invoke(customTemplateAd, parent)
    }

    override fun onDisplayAd() {
      unityAdListener?.onDisplayAd()
    }


    override fun onHideAd() {
      unityAdListener?.onHideAd()
    }
  }
}

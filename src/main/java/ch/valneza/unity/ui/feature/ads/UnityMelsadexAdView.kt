/*
 * Shows one in-read ad from the Melsadex SDK inside a FrameLayout and reports what happens to it
 * through a UnityAdListener. loadAd finds a placement ID for the ad unit, inflates the ad layout
 * once, and builds the placement and request settings from preferences and remote config. It then
 * requests an ad with a single shared MelsadexListener. That listener's callbacks either put the
 * received ad into adViewContainer and show it, or hide the view and report a failure.
 */
package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.getComponentActivity
import ch.valneza.unity.ui.feature.ads.di.inject
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import javax.inject.Inject

import timber.log.Timber

import tv.melsadex.sdk.AdOpportunityTrackerView
import tv.melsadex.sdk.AdPlacementSettings
import tv.melsadex.sdk.AdRatio
import tv.melsadex.sdk.AdRequestSettings
import tv.melsadex.sdk.InReadAdListener
import tv.melsadex.sdk.MelsadexSDK
import tv.melsadex.sdk.renderer.InReadAdView

class UnityMelsadexAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    @Inject
    lateinit var unityFBConfigValuesProvider: UnityFBConfigValuesProvider

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    @Inject
    lateinit var preferenceUtils: UnityPreferenceUtils

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model belongs to the hosting activity and is created on first use, which comes
     * after inject() has set viewModelFactory.
     */
    private val adConfigViewModel: AdConfigViewModel by context.getComponentActivity()!!.viewModels { viewModelFactory }
    var adListener: UnityAdListener? = null

    /**
     * Holds the ad view from onAdReceived until reset cleans it and sets it to null.
     */
    internal var melsadexAdView: InReadAdView? = null
    private var adTitle: TextView? = null
    /**
     * Stays null until the first loadAd inflates the layout, so any listener call that comes
     * before that does nothing to the containers.
     */
    internal var adViewContainer: ViewGroup? = null
    internal var adContainer: ViewGroup? = null

    /**
     * Keeps a strong reference to the outer view, so each callback updates that view's fields and
     * containers directly.
     */
    private class MelsadexListener(val unityMelsadexAdView: UnityMelsadexAdView) : InReadAdListener {
        override fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView) {
            // The tracker goes into the same container as the ad, so reset's removeAllViews takes
            // it out as well.
            unityMelsadexAdView.adViewContainer?.addView(trackerView)
        }

        override fun onAdReceived(inReadAdView:InReadAdView , adRatio: AdRatio) {
            unityMelsadexAdView.melsadexAdView = inReadAdView
            unityMelsadexAdView.adViewContainer?.addView(
                inReadAdView,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            )
            unityMelsadexAdView.adViewContainer?.beVisible()
            unityMelsadexAdView.adContainer?.beVisible()
            unityMelsadexAdView.visibility = VISIBLE
            // onAdLoaded gets an empty string, then onDisplayAd follows.
            unityMelsadexAdView.adListener?.onAdLoaded("")
            unityMelsadexAdView.adListener?.onDisplayAd()
        }

        override fun onAdClosed() {
            Timber.d("[melsadex] onAdClosed")
            // post queues hideAdView on the view's UI thread instead of running it inside the SDK
            // callback.
            unityMelsadexAdView.post { unityMelsadexAdView.hideAdView() }
        }

        override fun onAdRatioUpdate(adRatio: AdRatio) {
            Timber.d("[melsadex] onAdRatioUpdate $adRatio")

        }

        override fun onFailToReceiveAd(failReason: String) {
            // Both failure callbacks go through melsadexAdFailed.
            unityMelsadexAdView.melsadexAdFailed()
        }

        override fun onAdClicked() {
        }

        override fun onAdImpression() {
        }

        override fun onAdError(code: Int, description: String) {
            unityMelsadexAdView.melsadexAdFailed()

        }

    }

    /**
     * reset runs before the view becomes GONE, so the old ad is already cleaned when onHideAd is
     * called.
     */
    internal fun hideAdView() {
        reset()
        visibility = GONE
        adListener?.onHideAd()
    }

    /**
     * The failure is reported with "melsadex" as its source, after the view is already hidden.
     */
    internal fun melsadexAdFailed() {
        hideAdView()
        adListener?.onAdFailedToLoad("melsadex")

    }

    /**
     * Copies each key-value pair from the remote config into the request extras. Nothing is added
     * if adConfig, adRequestParams or the map is null.
     */
    private fun addCustomParametersToAdsRequest(builder: AdRequestSettings.Builder) {
        val keyValueFilter =
            unityFBConfigValuesProvider.adConfig?.adRequestParams?.melsadexParamsMap
        keyValueFilter?.forEach { extra ->
            builder.addExtra(extra.key, extra.value)
        }
    }

    init {
        // Injection runs before melsadexListener is created and before any load, so the lateinit
        // fields are set before loadAd reads them.
        inject()
    }

    /**
     * This one instance is reused for every request this view makes.
     */
    private val melsadexListener: MelsadexListener = MelsadexListener(this)

    fun loadAd(dfpAdUnitId: String?, shareUrl: String?) {

        val placementId = adConfigViewModel.getMelsadexPlacementId(dfpAdUnitId)

        // A null or empty ID fails at once, before any layout is inflated.
        if (placementId.isNullOrEmpty()) {
            melsadexAdFailed()
            return
        }
        try {
            // Clears any previous ad and tracker before the new request.
            reset()
            if (adViewContainer == null) {
                // Because this view is the root, inflate attaches the layout and returns this
                // view, so the lookups search the whole view.
                val layoutView = inflate(
                    context,
                    unityTargetConfig.adsParameters.melsadex.melsadexAdLayoutId, this
                )
                adViewContainer = layoutView.findViewById(R.id.adViewContainer)
                adContainer = layoutView.findViewById(R.id.adContainer)
                adTitle = findViewById(R.id.adTitle)
                // The title shows only when the layout gives it text.
                adTitle?.beVisibleIf(!TextUtils.isEmpty(adTitle?.text))
            }

            val builder = AdPlacementSettings.Builder()
                .also {
                    if (preferenceUtils.isUseMelsadexTestAds)
                        it.enableDebug()
                }
            // A non-numeric ID such as "abc" makes toInt throw. The catch below reports that as a
            // failure.
            val placement = MelsadexSDK.createInReadPlacement(context, placementId.toInt(), builder.build())

            val adRequestSettings =
                AdRequestSettings.Builder()
                    .pageSlotUrl(shareUrl ?: "")
                    .apply {
                        if (preferenceUtils.isUseMelsadexValidation)
                            enableValidationMode()
                    }
            addCustomParametersToAdsRequest(adRequestSettings)
            val request = adRequestSettings.build()
            placement.requestAd(request, melsadexListener)

        } catch (th: Throwable) {
            // Any throwable from inflating, parsing or the SDK calls hides the view and reports
            // "melsadex" as the failure source.
            melsadexAdFailed()
        }
    }

    /**
     * Safe to call when nothing has loaded, because each step skips null values.
     */
    fun reset() {
        adViewContainer?.removeAllViews()
        melsadexAdView?.clean()
        melsadexAdView = null
    }
}

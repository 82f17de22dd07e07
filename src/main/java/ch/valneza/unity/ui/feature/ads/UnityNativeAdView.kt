/*
 * Loads a custom-format native ad through the Google Mobile Ads AdLoader and shows it inside this
 * FrameLayout. loadAd checks the injected view model to skip duplicate or in-flight requests, can
 * show a loading layout, and builds a loader whose callbacks lead to onAdLoaded, onAdOpened or the
 * failure listener. onAdLoaded inflates the ad layout, binds its fields, makes the view visible
 * and starts open measurement. Each load records at most one manual impression, and only while the
 * host has marked the view attached. reset and destroy release the native ad and clear the
 * view-model state.
 */
package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd
import ch.valneza.unity.ui.feature.ads.di.inject
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import ch.valneza.unity.ui.misc.extensions.setKickWord
import ch.valneza.unity.ui.misc.extensions.setVisibilityAndText
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import javax.inject.Inject
import timber.log.Timber

class UnityNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), UnityBaseAdView {

    /**
     * Filled by inject(this) in init, before any other method can run.
     */
    @Inject
    lateinit var adViewModel: UnityAdViewModel

    @Inject
    lateinit var fbConfigValuesProvider: UnityFBConfigValuesProvider

    /**
     * recordManualImpressionIfNeed reads this flag, so no impression is recorded until the host
     * passes true.
     */
    fun setAdViewAttachedState(value: Boolean) {
        adViewModel.isAttached = value
    }

    /**
     * Read from remote config on every access, so a changed value applies at the next loadAd; a
     * null or blank value makes loadAd fail without a request.
     */
    private val templateId: String?
        get() = fbConfigValuesProvider.adConfig?.nativeAd?.templateId

    var adListener: UnityNativeAdListener? = null
    /**
     * Always this view itself, assigned in init.
     */
    private val adViewContainer: ViewGroup
    /**
     * Looked up after the ad layout is inflated; they stay null if that layout lacks the ids,
     * which is why every use goes through safe calls.
     */
    var adTitle: TextView? = null
    var adSubTitle: TextView? = null
    var adImage: ImageView? = null
    var adKickword: TextView? = null
    private var unityTemplateAd: UnityTemplateAd? = null
    private var customTemplateAd: NativeCustomFormatAd? = null
    /**
     * Set by destroy so that a load finishing afterwards releases the ad instead of showing it.
     */
    private var isDestroyed = false

    init {
        inject(this)
        adViewContainer = this
    }

    /**
     * inflate appends to the existing children, so callers clear old children first.
     */
    private fun addAdView(nativeAdLayoutId: Int) {
        View.inflate(context, nativeAdLayoutId, this)
        adTitle = adViewContainer.findViewById(R.id.adTitle)
        adSubTitle = adViewContainer.findViewById(R.id.adSubTitle)
        adImage = adViewContainer.findViewById(R.id.adImage)
        adKickword = adViewContainer.findViewById(R.id.adKickword)
    }

    private fun addLoadingView(layoutId: Int) {
        View.inflate(context, layoutId, this)
    }

    private fun onAdLoaded(nativeCustomTemplateAd: NativeCustomFormatAd, cellType:String? = null,getNativeAdLayoutId: (String?, UnityTemplateAd?) -> Int, allowPlaceholder: Boolean) {
        // The loading layout is still a child here; removing it and hiding the view lets showAd
        // see a hidden-to-visible change and report the display.
        if (allowPlaceholder && adViewContainer.childCount > 0) {
            adViewContainer.removeAllViews()
            adViewContainer.beGone()
        }
        if (isDestroyed) {
            nativeCustomTemplateAd.destroy()
            return
        }
        customTemplateAd = nativeCustomTemplateAd
        unityTemplateAd = adViewModel.getNativeAd(nativeCustomTemplateAd)
        // The layout-id callback receives cellType and the mapped ad, so the caller can pick a
        // layout from the ad's content.
        addAdView(getNativeAdLayoutId(cellType, unityTemplateAd))
        // Must come before showAd, which hides the view unless the ad is marked loaded.
        adViewModel.setAdLoaded()
        updateUi()
        adListener?.onAdLoaded(unityTemplateAd, this)
        showAd()
        registerOpenMeasurement()
    }

    private fun onAdOpened() {
        adViewContainer.openUrl(unityTemplateAd?.clickThroughUrl, false, true)
        adViewModel.isAdWasExpanded = true
    }

    private fun registerOpenMeasurement() {
        // Any error from open measurement is swallowed, so the ad stays shown.
        try {
            customTemplateAd?.let {
                it.displayOpenMeasurement.setView(adViewContainer)
                it.displayOpenMeasurement.start()
            }
        } catch (e: Throwable) {
//            no-op
        }
    }

    private fun showAd() {
        if (!adViewModel.isAdLoaded) {
            hideAd()
            return
        }
        // Fires onDisplayAd and the impression only on the change from hidden to visible, so
        // repeated calls add nothing.
        if (!adViewContainer.isVisible) {
            adViewContainer.beVisible()
            adListener?.onDisplayAd()
            recordManualImpressionIfNeed()
        }
    }

    private fun updateUi() {
        adTitle?.text = unityTemplateAd?.title?.fromHtml()
        adSubTitle?.setVisibilityAndText(unityTemplateAd?.headerText)
        adKickword?.setKickWord(unityTemplateAd?.kickwordText,unityTemplateAd?.kickwordColor)
        adImage?.loadImageWithPlaceholder(unityTemplateAd?.imageUrl)
        // A tap anywhere on the view is reported to the SDK as the "Container" asset.
        adViewContainer.setOnClickListener {
            customTemplateAd?.performClick("Container")
        }
    }

    override fun destroy() {
        // Set before reset so a pending load callback sees it and releases its ad.
        isDestroyed = true
        Timber.d("UnityNativeAdView destroy")
        reset()
        adListener = null
        (parent as ViewGroup).removeView(this)
    }

    fun hideAd() {
        if (adViewContainer.isVisible) {
            adViewContainer.beGone()
        }
        adListener?.onHideAd()
    }

    fun loadAd(
        unitId: String?,
        cellType:String? = null,
        getNativeAdLayoutId: (String?, UnityTemplateAd?) -> Int,
        correlator: String? = null,
        allowPlaceholder: Boolean = false,
        @LayoutRes nativeAdLoadingLayoutId: Int = 0,
    ) {
        // While a request is in flight the call is dropped; the failure listener clears this flag.
        if (adViewModel.isAdLoading) {
            return
        }
        // A repeated correlator means the same ad; e.g. two calls with "42" skip the second
        // request and only retry the impression.
        if (adViewModel.lastAdsCallTime == correlator) {
            recordManualImpressionIfNeed()
            return
        }
        // Releases the previous ad and its views before any early return below.
        reset()
        if (!allowPlaceholder) {
            hideAd()
        }
        val templateId = templateId
        if (unitId.isNullOrBlank() || templateId.isNullOrBlank()) {
            adListener?.onAdFailedToLoad()
            return
        }
        if (allowPlaceholder) {
            addLoadingView(nativeAdLoadingLayoutId)
            adViewContainer.beVisible()
        }
        adViewModel.setAdParameters(unitId)
        val adLoader = AdLoader.Builder(context, adViewModel.fullAdUnitId)
            .forCustomFormatAd(
                templateId,
                { nativeCustomTemplateAd ->
                    Timber.d("[ads] Native Ad loaded for : $unitId")
                    onAdLoaded(nativeCustomTemplateAd,cellType,getNativeAdLayoutId,allowPlaceholder)
                },
                {
                    // Both arguments, the ad and the asset name, are ignored.
                    _,_ -> onAdOpened()
                }
            )
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Timber.d("[ads] Native Ad failed to load for : $unitId")
                    adViewModel.isAdLoading = false
                    adListener?.onAdFailedToLoad()
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        // These flags are set before the request starts, so a loadAd call that arrives during it
        // returns early.
        adViewModel.lastAdsCallTime = correlator
        adViewModel.isAdLoading = true
        // Cleared so the new ad can record its own single impression.
        adViewModel.isImpressionsRecorded = false
        Timber.d("[ads] load Native Ad with ID: $unitId correlator = $correlator")
        adLoader.loadAd(adViewModel.getAdRequest(correlator = correlator))
    }

    fun recordManualImpressionIfNeed() {
        // All three must hold: not yet recorded, attached, and loaded; the flag is set before
        // recordImpression so a load records at most once.
        if (!adViewModel.isImpressionsRecorded && adViewModel.isAttached) {
            customTemplateAd?.takeIf {
                adViewModel.isAdLoaded
            }?.let {
                adViewModel.isImpressionsRecorded = true
                it.recordImpression()
            }
        }
    }

    /**
     * Repeat calls find no children or ad left and only reset the view model again.
     */
    fun reset() {
        if (adViewContainer.childCount > 0) {
            adViewContainer.removeAllViews()
        }
        unityTemplateAd = null
        adViewModel.reset()
        customTemplateAd?.destroy()
        customTemplateAd = null
    }

    /**
     * Has no effect until an ad layout with a title view has been inflated.
     */
    override fun setAdTitleText(text: String?) {
        adTitle?.text = text
    }
}

/*
 * Shows one Google Ad Manager slot that can come back either as a banner or as a custom native
 * template, and renders a template into a layout the caller chooses. loadAd builds an AdLoader for
 * the valid banner sizes and the configured template ids. It then sends the request directly,
 * after a Mufasa prebid step, or after a Goldlayer bid step; the last two run on a main-thread
 * coroutine scope. The loader callbacks inflate the layout, fill it from the UnityTemplateAd, and
 * call showAd, which reveals the view and records one manual impression once the view is attached
 * and the ad loaded. pause, resume, reset and destroy manage the loaded ad objects, the countdown
 * observer and the coroutine scope, and after destroy every late loader callback discards its ad.
 */
package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.domain.misc.extensions.isTablet
import ch.valneza.unity.domain.usecases.ads.PrebidManager
import ch.valneza.unity.domain.usecases.ads.MelsadexPrebidAdPlacement
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.appNavigator
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.base.misc.extensions.getComponentActivity
import ch.valneza.unity.ui.base.misc.extensions.getMaxWidthInDp
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.base.misc.extensions.isValidContextForDisplayingUI
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unity.ui.feature.ads.data.AdCrassSettings
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd
import ch.valneza.unity.ui.feature.ads.di.inject
import ch.valneza.unity.ui.feature.ads.domain.AdTimerViewModel
import ch.valneza.unity.ui.feature.ads.domain.GoldlayerPrebidUseCase
import ch.valneza.unity.ui.feature.ads.domain.PrebidUseCase
import ch.valneza.unity.ui.misc.extensions.loadImageRecycler
import ch.valneza.unity.ui.misc.extensions.loadImageWithAspectRatio
import ch.valneza.unity.ui.misc.extensions.loadImageWithErrorHolder
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import ch.valneza.unity.ui.misc.extensions.parseColor
import ch.valneza.unity.ui.misc.extensions.setKickWord
import ch.valneza.unity.ui.misc.extensions.setVisibilityAndText
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class UnityHybridAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), UnityBaseAdView, UnityAdapterListener {

    @Inject
    lateinit var adViewModel: UnityAdViewModel

    @Inject
    lateinit var adTrackingViewModel: UnityAdTrackingManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var firebaseTrackingManager: UnityTrackingManager

    @Inject
    lateinit var unityAdsManager: UnityAdsManager

    @Inject
    lateinit var prebidUseCase: PrebidUseCase

    @Inject
    lateinit var prebidManager: PrebidManager

    @Inject
    lateinit var goldlayerPrebidUseCase: GoldlayerPrebidUseCase

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    @Inject
    lateinit var fbConfig: UnityFBConfigValuesProvider

    @Inject
    lateinit var dispatchers: AppDispatchers

    @Inject
    lateinit var endpointConfigUtils: EndpointConfigUtils

    /**
     * The receiver is resolved during construction, so a context without a ComponentActivity fails
     * with a NullPointerException. The ViewModel itself is created on first access, by which time
     * viewModelFactory has been injected. It is scoped to the activity, so other views in the same
     * activity share it.
     */
    private val adSizeModel by context.getComponentActivity()!!.viewModels<AdSizesViewModel> {
        viewModelFactory
    }

    /**
     * Drives the tagesdeal countdown. Its elapsedTime LiveData is observed with observeForever, so
     * the observer has to be removed explicitly in pause and destroy.
     */
    private var adTimer: AdTimerViewModel = AdTimerViewModel()
    /**
     * Parameters sent with every trackAdsEvent call for the current load. loadAd clears the map
     * and sets ad_unit_id, the callbacks add ad_type, loadPrebid adds goldlayerbid, and each timed
     * event overwrites ad_loading_time.
     */
    private var adsLoadingParametersMap: MutableMap<String, String> = mutableMapOf()

    /**
     * Lazy, so that dispatchers is read only after injection and so destroy can tell through
     * isInitialized whether a scope was ever created. Once the scope is cancelled, pending delays
     * stop and new launches do not run, so delayed ad requests are dropped.
     */
    private val coroutineMainScopeDelegate: Lazy<CoroutineScope> = lazy {
        CoroutineScope(dispatchers.main)
    }

    init {
        inject(this)
    }

    /**
     * Writes each countdown string from adTimer into the countdown label; the update is skipped
     * while no layout is bound.
     */
    private val adTimerObserver = Observer<String> {
        viewBinding?.adCountDownNumber?.text = it
    }

    /**
     * Set only by addAdView. The placeholder from addLoadingView is not bound, and reset leaves
     * this field as it is.
     */
    private var viewBinding: UnityAdViewBinding? = null

    /**
     * Parsed form of currentCustomTemplateAd. It is null while a banner is shown, and showAd uses
     * that to decide whether to reveal the banner container.
     */
    private var unityTemplateAd: UnityTemplateAd? = null

    private var adListener: UnityHybridAdViewListener? = null

    /**
     * This view owns both loaded ad objects. Each one is destroyed when a newer load replaces it
     * and in reset.
     */
    private var currentAdManagerAdView: AdManagerAdView? = null
    private var currentCustomTemplateAd: NativeCustomFormatAd? = null

    /**
     * Set only by destroy and never cleared. From then on isDestroyed() stays true, and every
     * later loader callback destroys its ad instead of displaying it.
     */
    private var isDestroyed = false
    /**
     * Computed for each load in loadAd and read by updateAdTitleVisibility.
     */
    private var hideDfpAdHeader = false
    /**
     * System.nanoTime() taken just before the request path is chosen; addAdsLoadingTime measures
     * from this point.
     */
    private var operationStartTime: Long = 0L
    /**
     * Holds the placement created for a winning Melsadex bid, so reset can call clean on it.
     */
    private var melsadexPrebidAdPlacement: MelsadexPrebidAdPlacement? = null

    /**
     * Inflates the layout and attaches it to this view, so it is added after any children still
     * present. Callers empty the view first, through reset or removeAllChildViews.
     */
    private fun addAdView(nativeAdLayoutId: Int) {
        viewBinding = UnityAdViewBinding.bind(
            inflate(context, nativeAdLayoutId, this)
        )
    }

    /**
     * Reports elapsed time in units of 100 ms, using integer division. For example, 1.25 s is
     * 1_250_000_000 ns, and dividing by 100_000_000 gives "12".
     */
    private fun addAdsLoadingTime() {
        adsLoadingParametersMap["ad_loading_time"] =
            ((System.nanoTime() - operationStartTime) / 100_000_000).toString()
    }

    private fun addLoadingView(layoutId: Int) {
        inflate(context, layoutId, this)
    }

    /**
     * On tablets only, replaces the ad image's dimension ratio with the
     * category_big_cell_image_ratio string, which must use the ConstraintLayout ratio format.
     * Nothing happens when the image is missing or its parent is not a ConstraintLayout. An
     * exception while applying the set is caught, and the layout keeps its inflated ratio.
     */
    private fun adjustTabletConstraint() {
        if (context?.isTablet() == true) {
            try {
                viewBinding?.adImage?.let { adImage ->
                    (adImage.parent as? ConstraintLayout)?.let { constraintLayout ->
                        ConstraintSet().run {
                            // clone copies the current constraints of every child, so applyTo
                            // changes only the ratio.
                            clone(constraintLayout)
                            setDimensionRatio(
                                adImage.id,
                                adImage.context.resources.getString(R.string.category_big_cell_image_ratio)
                            )
                            applyTo(constraintLayout)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Prefixes a bare hex value with '#'. "ff0000" becomes "#ff0000", while "#ff0000", an empty
     * string and null come back unchanged.
     */
    private fun ensureColor(color: String?): String? {
        return if (color != null && !color.startsWith('#') && color.isNotEmpty()) {
            "#$color"
        } else {
            color
        }
    }

    /**
     * Always returns both keys, "crass" and "tagesdeal". The values come from the Mufasa native
     * settings when Mufasa is enabled and configures a native ad, and otherwise from the plain
     * native settings. Any value may be null, and loadAd skips null or empty ids.
     */
    private fun getCustomTemplatesMap(): Map<String, String?> {
        val adConfig = fbConfig.adConfig
        if (adConfig?.isMufasaEnabled == true && adConfig.mufasa?.nativeAd != null) {
            return mapOf(
                "crass" to adConfig.mufasa?.nativeAd?.templateId,
                "tagesdeal" to adConfig.mufasa?.nativeAd?.templateIDCustomRendered
            )
        }
        return mapOf(
            "crass" to adConfig?.nativeAd?.templateId,
            "tagesdeal" to adConfig?.nativeAd?.templateIDCustomRendered,
        )
    }

    /**
     * Also true when the hosting activity is found but is not valid for displaying UI. When no
     * activity is found, the comparison with false fails and only the flag counts.
     */
    private fun isDestroyed(): Boolean {
        return isDestroyed
                || context.getActivity()?.isValidContextForDisplayingUI() == false
    }

    /**
     * Called only from loadAd on the Mufasa path. contentUrl is passed to every request built
     * here, which the other two paths do not do.
     */
    private fun loadMufasa(
        sizeList: List<AdSize>,
        loader: AdLoader,
        adLoadingPlace: String?,
        correlator: String?,
        contentUrl: String,
    ) {
        // The delay is looked up here only for the log line; the coroutine reads it again before
        // waiting.
        Timber.d(
            "[prebid] load UnityHybridAdView ${adViewModel.fullAdUnitId} ${
                unityAdsManager.getPrebidRequestDelay(
                    adViewModel.fullAdUnitId,
                    false
                )
            } contentUrl = $contentUrl"
        )
        coroutineMainScopeDelegate.value.launch {
            // Sends the request at once, skipping the prebid and its delay, when the loading place
            // does not allow Mufasa or a bid for this unit was already requested.
            if (!prebidUseCase.isMusfasaLoadingAllowed(adLoadingPlace) || unityAdsManager.isBidRequested(
                    adViewModel.fullAdUnitId
                )
            ) {
                loader.loadAd(
                    adViewModel.getAdRequest(
                        contentUrl = contentUrl,
                        correlator = correlator,
                        adLoadingPlace = adLoadingPlace,
                    )
                )
                return@launch
            }

            // Suspends the coroutine, so the bid launch and the delay below start only after this
            // step returns.
            prebidUseCase.waitForKeywordsAndCtxTargetingIfNeed(adViewModel.fullAdUnitId, contentUrl)
            // The bid request runs as a child coroutine; the prebid manager keeps the winning
            // targeting. The ad request below goes out after the fixed delay, bid or not.
            launch {
                loadMufasaPrebid(this@UnityHybridAdView, contentUrl, sizeList, adLoadingPlace)
            }
            val prebidRequestDelay =
                unityAdsManager.getPrebidRequestDelay(adViewModel.fullAdUnitId, false)
            // Cancelling the scope in destroy interrupts this delay, so no request is sent for a
            // destroyed view.
            delay(prebidRequestDelay)

            loader.loadAd(
                adViewModel.getAdRequest(
                    contentUrl = contentUrl,
                    correlator = correlator,
                    adLoadingPlace = adLoadingPlace,
                )
            )
        }
    }

    /**
     * On the Goldlayer path, unitId is the short id passed to loadAd and is used as the teaser id,
     * while the request itself goes to adViewModel.fullAdUnitId. contentUrl is used only for the
     * teaser link, not for the ad request.
     */
    private fun loadPrebid(
        unitId: String,
        loader: AdLoader,
        loadingPlace: String?,
        correlator: String?,
        contentUrl: String,
    ) {
        coroutineMainScopeDelegate.value.launch {
            // When Goldlayer loading is not allowed for this place, the request goes out
            // immediately and without the goldlayerbid flag.
            if (goldlayerPrebidUseCase.isGoldLayerLoadingAllowed(loadingPlace)) {
                if (!unityAdsManager.isGoldLayerBidRequested(adViewModel.fullAdUnitId)) {
                    // Starts a bid only if none was requested for this unit yet. It passes a
                    // single ad teaser, an empty second argument, and a flag that is true when the
                    // place equals "front" ignoring case ("Front" gives true). The delay below
                    // applies either way.
                    goldlayerPrebidUseCase.invokeForFeed(
                        listOf(
                            ArticleTeaser(id = unitId, assetType = "ad", link = contentUrl),
                        ), "", loadingPlace?.lowercase(Locale.ROOT) == "front"
                    )
                }
                val adRequestGoldlayerDelay = unityAdsManager.getAdRequestGoldlayerDelay(
                    adViewModel.fullAdUnitId,
                    false
                )
                Timber.d("[ads] UnityHybridAdView loading $unitId with goldlayerbid delay $adRequestGoldlayerDelay")
                delay(adRequestGoldlayerDelay)
                // Set after the wait, so the ad events of this load report goldlayerbid=true.
                adsLoadingParametersMap["goldlayerbid"] = "true"
            }
            loader.loadAd(
                adViewModel.getAdRequest(
                    correlator = correlator,
                    adLoadingPlace = loadingPlace,
                )
            )
        }
    }

    /**
     * isAdClosed makes later showAd calls hide the view instead of showing it, including the call
     * made after a Melsadex bid loads.
     */
    override fun closeAd() {
        adViewModel.isAdClosed = true
        hideAd()
        adListener?.onAdClose(adViewModel.fullAdUnitId)
    }

    /**
     * Null until an ad layout has been bound; setMelsadexWinningBidResponse does nothing in that
     * case.
     */
    override fun getAdContainer(): ViewGroup? {
        return viewBinding?.adViewContainer
    }

    fun getAdListener(): UnityHybridAdViewListener? {
        return adListener
    }

    /**
     * Returns the banner only; for a native ad this is null.
     */
    override fun getAdView(): ViewGroup? {
        return currentAdManagerAdView
    }

    /**
     * The order matters. Cancelling the scope first stops any delayed request. The flag then makes
     * callbacks that still arrive destroy their ad. reset releases the current ads and timer, and
     * finally the view removes itself from its parent.
     */
    override fun destroy() {
        if (coroutineMainScopeDelegate.isInitialized()) {
            coroutineMainScopeDelegate.value.cancel()
        }
        isDestroyed = true
        Timber.d("[ads] UnityHybridAdView destroy ${adViewModel.fullAdUnitId}")
        reset()
        // Removed here as well as in pause, because observeForever keeps the observer, and the
        // view it captures, referenced until it is removed.
        adTimer.elapsedTime.removeObserver(adTimerObserver)
        adListener = null
        (parent as? ViewGroup)?.removeView(this)
    }

    /**
     * onHideAd is reported on every call, even when the view was already gone.
     */
    fun hideAd() {
        if (isVisible()) {
            beGone()
        }
        adListener?.onHideAd()
    }

    /**
     * True only for a native custom-format ad; a loaded banner gives false.
     */
    fun isNativeAdLoaded(): Boolean {
        return currentCustomTemplateAd != null
    }

    /**
     * Entry point for a load. Calls while a request is pending are ignored, and a call with the
     * last request's correlator only retries the impression. Any other call discards the current
     * ad first. getNativeAdLayoutId may return NO_LAYOUT_ID to reject a template; passing null
     * registers no custom formats, so only banners can load.
     */
    fun loadAd(
        unitId: String?,
        cellType: String? = null,
        articleLayout: String? = null,
        adLoadingPlace: String? = null,
        getDfpBannerAdLayoutId: ((cellType: String?) -> Int),
        getNativeAdLayoutId: ((
            unitId: String?,
            cellType: String?,
            unityAdInfo: UnityTemplateAd?,
            articleLayout: String?,
        ) -> Int)?,
        correlator: String? = null,
        contentUrl: String,
        forceHideDfpAdHeader: Boolean = false,
        adLoadingLayoutId: Int = 0,
        getCrassSettings: ((unityTemplateAd: UnityTemplateAd?) -> AdCrassSettings)? = null,
    ) {
        // A request is in flight. The AdListener below clears isAdLoading on failure.
        if (adViewModel.isAdLoading) {
            return
        }

        // Same correlator as the previous request: keep the ad already loaded for it and only
        // record its impression if that has not happened yet.
        if (adViewModel.lastAdsCallTime == correlator) {
            recordManualImpressionIfNeed()
            return
        }

        // Destroys the previous ads and children before anything is inflated for the new request.
        reset()

        // A non-zero layout id means a placeholder is shown while loading; without one, the view
        // stays hidden until an ad arrives.
        val allowPlaceholder = adLoadingLayoutId != 0
        if (!allowPlaceholder) {
            hideAd()
        }

        val adTypes = getCustomTemplatesMap()

        if (unitId.isNullOrBlank() || adTypes.isEmpty()) {
            adListener?.onAdFailedToLoad("hybrid")
            return
        }

        if (allowPlaceholder) {
            addLoadingView(adLoadingLayoutId)
            beVisible()
        }

        val isTablet = context.isTablet()
        // Unit ids containing "inside-sticky" always hide the header; all others follow
        // forceHideDfpAdHeader.
        hideDfpAdHeader = if (unitId.contains("inside-sticky")) true else forceHideDfpAdHeader
        // Runs before fullAdUnitId is read below for the size lookup and the AdLoader.
        adViewModel.setAdParameters(unitId)
        // The sizes depend on the unit, the max width for the cell type, tablet or not, portrait
        // or not, and the cell type. An empty list means no banner format is registered.
        val validAdSizes = adSizeModel.getValidAdSizes(
            adViewModel.fullAdUnitId,
            context.getMaxWidthInDp(cellType, unitId),
            isTablet,
            !context.isLandscapeOrientation(),
            cellType
        )

        // A single loader can deliver either a banner or one of the custom templates, whichever
        // the server returns.
        val loader = AdLoader.Builder(context, adViewModel.fullAdUnitId).apply {
            if (validAdSizes.isNotEmpty()) {
                forAdManagerAdView(
                    { onDfpBannerAdLoaded(it, cellType, getDfpBannerAdLayoutId, allowPlaceholder) },
                    *validAdSizes.toTypedArray()
                )
            }

            if (getNativeAdLayoutId != null) {
                // Each non-empty template id is registered under its map key, which reaches
                // onNativeAdLoaded as defNativeType. Its click handler calls this view's private
                // onAdOpened, not the AdListener's.
                adTypes.forEach { entry ->
                    entry.value?.takeIf { it.isNotEmpty() }?.let { templateId ->
                        forCustomFormatAd(
                            templateId,
                            { ad ->
                                onNativeAdLoaded(
                                    unitId,
                                    ad,
                                    cellType,
                                    articleLayout,
                                    getNativeAdLayoutId,
                                    allowPlaceholder,
                                    entry.key,
                                    getCrassSettings
                                )
                            },
                            { _, _ -> onAdOpened() }
                        )
                    }
                }
            }

            // On failure, resets isAdLoading, reports the error with the ad preview string and
            // hides the view. A placeholder, if any, stays as a child until the next reset.
            withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    trackAdsEvent("ad_failed")
                    adViewModel.isAdLoading = false
                    getAdListener()?.onAdFailedToLoad(
                        "hybrid",
                        unitId,
                        "adpreview=${adViewModel.getAdPreview()}\nError: $error"
                    )
                    hideAd()
                }

                // Passes false, so ad_loading_time keeps the load duration already stored.
                override fun onAdOpened() {
                    Timber.d("[ads] onAdOpened for : $unitId for HybridAd request")
                    trackAdsEvent("ad_opened", false)
                    adViewModel.isAdWasExpanded = true
                    getAdListener()?.onAdOpened()
                }
            })

            withNativeAdOptions(NativeAdOptions.Builder().build())
        }.build()

        // Set after the loader is built and before any request. The correlator lets a repeat call
        // reuse this load, and clearing isImpressionsRecorded allows one new impression.
        adViewModel.apply {
            lastAdsCallTime = correlator
            isAdLoading = true
            isImpressionsRecorded = false
        }

        // Timing starts here, so on the Mufasa and Goldlayer paths ad_loading_time includes their
        // waits.
        operationStartTime = System.nanoTime()
        adsLoadingParametersMap.clear()
        adsLoadingParametersMap["ad_unit_id"] = unitId
        // Mufasa takes precedence over Goldlayer. Only when neither applies is the request sent
        // without a coroutine.
        if (unityAdsManager.useMufasaAdSystem) {
            loadMufasa(validAdSizes, loader, adLoadingPlace, correlator, contentUrl)
        } else if (goldlayerPrebidUseCase.isGoldlayerEnabled()) {
            loadPrebid(unitId, loader, adLoadingPlace, correlator, contentUrl)
        } else {
            Timber.d("[ads] UnityHybridAdView loading $unitId")
            loader.loadAd(
                adViewModel.getAdRequest(
                    correlator = correlator,
                    adLoadingPlace = adLoadingPlace,
                )
            )
        }
    }

    /**
     * Banner callback from the AdLoader. The incoming view either becomes owned by this view or is
     * destroyed here.
     */
    private fun onDfpBannerAdLoaded(
        adManagerAdView: AdManagerAdView?,
        cellType: String?,
        getDfpBannerAdLayoutId: ((cellType: String?) -> Int),
        allowPlaceholder: Boolean
    ) {
        with(adsLoadingParametersMap) {
            put("ad_type", "dfp")
        }
        trackAdsEvent("ad_loaded")
        // Removes the loading placeholder; without one, reset in loadAd has already emptied the
        // view.
        if (allowPlaceholder) removeAllChildViews()

        if (isDestroyed()) {
            adManagerAdView?.destroy()
            return
        }

        currentAdManagerAdView?.destroy()
        currentAdManagerAdView = adManagerAdView
        adViewModel.setAdLoaded()

        if (adManagerAdView == null) return

        with(adManagerAdView) {
            // With manual impressions enabled, an impression is sent only when
            // recordManualImpressionIfNeed calls recordManualImpression, which happens after the
            // view is attached and shown.
            setManualImpressionsEnabled(true)
            // Held through a WeakReference, so the app-event listener does not keep this view
            // alive.
            appEventListener = DfpAppEventListener(WeakReference(this@UnityHybridAdView))
        }

        addAdView(getDfpBannerAdLayoutId(cellType))
        viewBinding?.adViewContainer?.apply {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and the banner's own
            // height.
            addView(adManagerAdView, FrameLayout.LayoutParams(-1, -2))
            requestLayout()
        }

        adListener?.onAdLoaded(adManagerAdView.adUnitId)
        showAd()
    }

    /**
     * Native callback. defNativeType is the template-map key ("crass" or "tagesdeal") under which
     * the matching template id was registered.
     */
    private fun onNativeAdLoaded(
        unitId: String?,
        nativeCustomTemplateAd: NativeCustomFormatAd,
        cellType: String?,
        articleLayout: String?,
        getNativeAdLayoutId: ((
            unitId: String?,
            cellType: String?,
            unityTemplateAd: UnityTemplateAd?,
            articleLayout: String?,
        ) -> Int)?,
        allowPlaceholder: Boolean,
        defNativeType: String,
        getCrassSettings: ((unityTemplateAd: UnityTemplateAd?) -> AdCrassSettings)?,
    ) {
        with(adsLoadingParametersMap) {
            put("ad_type", "native")
        }
        trackAdsEvent("ad_loaded")

        if (allowPlaceholder) removeAllChildViews()

        if (isDestroyed()) {
            nativeCustomTemplateAd.destroy()
            return
        }

        currentCustomTemplateAd?.destroy()
        currentCustomTemplateAd = nativeCustomTemplateAd

        // Converted before asking for a layout, so the caller can choose the layout from the
        // parsed fields.
        unityTemplateAd =
            adViewModel.getNativeAd(nativeCustomTemplateAd, defNativeType)
        val layoutId = getNativeAdLayoutId?.invoke(
            unitId, cellType, unityTemplateAd, articleLayout
        ) ?: NO_LAYOUT_ID

        // The caller rejected this template. The ad is destroyed, the view model reset and the
        // view hidden, and no failure is reported to adListener.
        if (layoutId == NO_LAYOUT_ID) {
            currentCustomTemplateAd?.destroy()
            currentCustomTemplateAd = null
            adViewModel.reset()
            hideAd()
            return
        }
        addAdView(layoutId)

        adViewModel.setAdLoaded()
        // islifestyle is true when the unit id contains "lifestyle" and null when the unit id is
        // null. The crass settings come from the caller's callback, or are null without one.
        updateNativeUi(
            defNativeType, cellType, unitId?.contains(
                "lifestyle"
            ), getCrassSettings?.invoke(unityTemplateAd)
        )
        Timber.d("[ads] UnityHybridAdView ${isDestroyed} Native Ad loaded: $unitId teaserType=${unityTemplateAd?.teaserType}")

        adListener?.onAdLoaded(unitId, unityTemplateAd, this)
        showAd()
        // Started after showAd, so measurement is attached to the view that now displays the ad.
        registerOpenMeasurement()
    }

    private fun registerOpenMeasurement() {
        // Any exception from the display measurement is caught and dropped; the ad stays shown
        // either way.
        runCatching {
            currentCustomTemplateAd?.let {
                with(it.displayOpenMeasurement) {
                    setView(this@UnityHybridAdView)
                    start()
                }
            }
        }
    }

    /**
     * Stops the countdown and detaches its observer; resume restarts both.
     */
    override fun pause() {
        currentAdManagerAdView?.pause()
        adTimer.cancelTimer()
        adTimer.elapsedTime.removeObserver(adTimerObserver)
    }

    /**
     * Records at most one impression per load, because loadAd resets the flag. Nothing is recorded
     * until the view is attached and the ad loaded, and a later call from showAd or a
     * same-correlator loadAd retries. Native ads also fire the third-party pixel.
     */
    fun recordManualImpressionIfNeed() {
        if (!adViewModel.isImpressionsRecorded) {
            if (!adViewModel.isAttached) return

            if (!adViewModel.isAdLoaded) return

            currentCustomTemplateAd?.let {
                adViewModel.isImpressionsRecorded = true
                it.recordImpression()
                adTrackingViewModel.trackImpression(unityTemplateAd?.thirdpartypixel)
            }

            currentAdManagerAdView?.let {
                adViewModel.isImpressionsRecorded = true
                it.recordManualImpression()
            }
        }
    }

    /**
     * Also drops the whole-view click listener that updateNativeUi sets for native ads.
     */
    private fun removeAllChildViews() {
        if (childCount > 0) this.removeAllViews()
        this.setOnClickListener(null)
    }

    /**
     * Every ad reference is null-checked, so calling this with nothing loaded only clears the view
     * and resets the view model, the timer and any Melsadex placement.
     */
    fun reset() {
        currentAdManagerAdView?.destroy()
        currentAdManagerAdView = null
        removeAllChildViews()
        unityTemplateAd = null
        currentCustomTemplateAd?.destroy()
        currentCustomTemplateAd = null

        adViewModel.reset()
        adTimer.cancelTimer()
        melsadexPrebidAdPlacement?.clean()
        melsadexPrebidAdPlacement = null
    }

    /**
     * Clears isAdWasExpanded on each resume, then restarts the countdown and re-adds its observer.
     */
    override fun resume() {
        currentAdManagerAdView?.resume()
        adViewModel.isAdWasExpanded = false
        adTimer.setTimer()
        adTimer.elapsedTime.observeForever(adTimerObserver)
    }

    fun setAdListener(adListener: UnityHybridAdViewListener?) {
        this.adListener = adListener
    }

    override fun setAdTitleText(text: String?) {
        viewBinding?.adTitle?.text = text
    }

    /**
     * Read by recordManualImpressionIfNeed; impressions are recorded only while the owner keeps
     * this true.
     */
    fun setAdViewAttachedState(value: Boolean) {
        adViewModel.isAttached = value
    }

    /**
     * Opens the URL with the same flags that are used for native click-throughs.
     */
    override fun setHref(url: String?) {
        openUrl(url, false, true)
    }

    /**
     * Shows a winning Melsadex bid in the ad container. The view is hidden, the bid JSON is loaded
     * into the container, and showAd runs when loading calls back. The placement is kept so reset
     * can clean it. Without a bound container, nothing happens.
     */
    override fun setMelsadexWinningBidResponse(bidJson: String) {
        getAdContainer()?.let { adContainer ->
            hideAd()
            melsadexPrebidAdPlacement = MelsadexPrebidAdPlacement(
                dispatchers, endpointConfigUtils
            ).apply {
                loadAd(bidJson, adContainer) {
                    showAd()
                }
            }
        }
    }

    private fun setupAdInfoPanel() {
        val binding = viewBinding ?: return

        // The panel is opaque only when transparentlogo equals "false" ignoring case. Any other
        // value, including null, gives 30% alpha, and the image bottom is then pinned to the
        // parent instead of the panel top.
        val isTransparentLogo = unityTemplateAd?.transparentlogo?.lowercase(Locale.getDefault()) == "false"
        binding.adInfoPanel?.alpha = if (isTransparentLogo) 1f else 0.30f

        (binding.adImage?.parent as? ConstraintLayout)?.let { constraintLayout ->
            ConstraintSet().run {
                clone(constraintLayout)
                // The bottom constraint is cleared before connecting, so the image keeps exactly
                // one bottom anchor.
                clear(R.id.adImage, ConstraintSet.BOTTOM)
                if (isTransparentLogo) {
                    connect(
                        R.id.adImage,
                        ConstraintSet.BOTTOM,
                        R.id.adInfoPanelParent,
                        ConstraintSet.TOP
                    )
                } else {
                    connect(
                        R.id.adImage,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )
                }
                applyTo(constraintLayout)
            }
        }
        binding.adInfoPanel?.setBackgroundColor(
            ensureColor(unityTemplateAd?.overlaybackground).parseColor(
                context.getColorCompat(
                    R.color.unityLightBlack
                )
            )
        )
        // The title colour is reused for the subtitle, both countdown labels and the delimiter, so
        // one template field styles all of the panel text.
        val titleTxtColorInt = ensureColor(unityTemplateAd?.titlecolor).parseColor(Color.WHITE)
        binding.adTitle?.setTextColor(titleTxtColorInt)
        binding.adSubTitle?.setTextColor(titleTxtColorInt)
        binding.adCountDownText?.setTextColor(titleTxtColorInt)
        binding.adCountDownNumber?.setTextColor(titleTxtColorInt)
        binding.adDelimiter?.setBackgroundColor(titleTxtColorInt)
    }

    private fun setupOfferButton() {
        val binding = viewBinding ?: return

        // offerbackgroundcolor is also used for the price panel background in setupPricePanel.
        binding.adMoreInfoButton?.setBackgroundTintList(
            ColorStateList.valueOf(
                ensureColor(unityTemplateAd?.offerbackgroundcolor).parseColor(
                    context.getColorCompat(
                        R.color.unityColorPrimary
                    )
                )
            )
        )

        val textColor = ensureColor(unityTemplateAd?.offertextcolor).parseColor(Color.WHITE)
        // Text, icon and stroke share one colour. Clicks are reported to the native ad as a click
        // on its "Container" asset.
        binding.adMoreInfoButton?.apply {
            setTextColor(textColor)
            setIconTint(ColorStateList.valueOf(textColor))
            setStrokeColor(ColorStateList.valueOf(textColor))
            setOnClickListener { _ ->
                currentCustomTemplateAd?.performClick("Container")
            }
        }
        //Timer for the start offer of tagesdeal

        if (fbConfig.isTagesDealCountDownEnabled) {
            // The template's start and end dates go to the timer, and its string updates reach the
            // countdown label through adTimerObserver.
            adTimer.setDate(unityTemplateAd?.startdate, unityTemplateAd?.enddate)
            adTimer.elapsedTime.observeForever(adTimerObserver)
            binding.adCountDownText?.beVisible()
            binding.adCountDownNumber?.beVisible()
        } else {
            binding.adCountDownText?.beGone()
            binding.adCountDownNumber?.beGone()
        }
    }

    /**
     * Styles the three price labels and their panel; the panel uses the same background field as
     * the offer button.
     */
    private fun setupPricePanel() {
        val binding = viewBinding ?: return

        val textColorInt = ensureColor(unityTemplateAd?.pricecolor).parseColor(Color.WHITE)
        val backgroundColor = ensureColor(unityTemplateAd?.offerbackgroundcolor).parseColor(
            context.getColorCompat(
                R.color.unityColorPrimary
            )
        )
        binding.adPrice1?.setTextColor(textColorInt)
        binding.adPrice2?.setTextColor(textColorInt)
        binding.adPrice3?.setTextColor(textColorInt)
        binding.adPricePanel?.setBackgroundColor(backgroundColor)

        binding.adPrice1?.setVisibilityAndText(unityTemplateAd?.price1)
        binding.adPrice2?.setVisibilityAndText(unityTemplateAd?.price2)
        binding.adPrice3?.setVisibilityAndText(unityTemplateAd?.price3)
    }

    /**
     * Reuses the kickword view as the percentage badge, with its own text and background colour
     * fields.
     */
    private fun setupPercentagePanel() {
        val binding = viewBinding ?: return

        val textColorInt = ensureColor(unityTemplateAd?.percentagetextcolor).parseColor(Color.WHITE)
        binding.adKickword?.setTextColor(textColorInt)
        val backgroundColor = ensureColor(unityTemplateAd?.percentagebackgroundcolor).parseColor(
            context.getColorCompat(
                R.color.unityBadgeColor
            )
        )
        binding.adKickword?.setBackgroundColor(backgroundColor)

        binding.adKickword?.setVisibilityAndText(unityTemplateAd?.percentage)
    }

    override fun updateAdTitleVisibility() {
        viewBinding?.adTitle?.let { adTitle ->
            adTitle.beVisibleIf(
                !hideDfpAdHeader && !TextUtils.isEmpty(adTitle.text) && viewBinding?.adViewContainer?.visibility == View.VISIBLE
            )
        }
    }

    /**
     * Tries the click-through URL as an in-app link first, and opens it as a URL only when that
     * dispatch returns false. Either way the ad is marked as expanded.
     */
    private fun onAdOpened() {
        if (!context.appNavigator().dispatchAndroidAppLink(unityTemplateAd?.clickThroughUrl)) {
            openUrl(unityTemplateAd?.clickThroughUrl, false, true)
        }
        adViewModel.isAdWasExpanded = true
    }

    /**
     * Renders the parsed template into the bound layout. tagesdeal templates always use the
     * classic layout. For any other type, setCrassLayout is tried first, and the classic branch
     * runs only when it returns false, because the || short-circuits.
     */
    private fun updateNativeUi(
        templateType: String?,
        cellType: String?,
        islifestyle: Boolean?,
        crassSettings: AdCrassSettings?,
    ) {
        viewBinding?.let { binding ->
            if (templateType == "contentad") {
                // contentad templates render their third-party HTML tag in the web view with an
                // empty base URL; a missing tag loads an empty page.
                binding.adWebView?.loadDataWithBaseURL(
                    "", unityTemplateAd?.thirdPartyTag ?: "", "text/html", "UTF-8", ""
                )
            }

            // Image loading is skipped for a destroyed view or an activity that cannot display UI.
            if (!isDestroyed()) {
                binding.adImage?.loadImageWithPlaceholder(unityTemplateAd?.getImageUrl())
            }

            if (templateType == "tagesdeal" || !setCrassLayout(crassSettings, cellType)) {

                binding.adTitleLogo?.beGone()

                if (
                    context.isTablet() && islifestyle == true
                ) {
                    // Lifestyle units on tablets get a ratio string for each cell size: "small"
                    // uses the small ratio, and any other value uses the big one.
                    val adRatio = if (cellType == "small") {
                        context.applicationContext.getString(R.string.LifestyleAdRatioSmall)
                    } else {
                        context.applicationContext.getString(R.string.LifestyleAdRatioBig)
                    }
                    (binding.adImage?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        dimensionRatio = adRatio
                    }
                }
                // The title is parsed as HTML here, whereas the crass layout sets it as plain
                // text.
                binding.adTitle?.text =
                    unityTemplateAd?.title?.fromHtml()

                binding.adSubTitle?.setVisibilityAndText(unityTemplateAd?.headerText)

                binding.adKickword?.setKickWord(
                    unityTemplateAd?.kickwordText,
                    ensureColor(unityTemplateAd?.kickwordColor),
                    isRoundedEdges = crassSettings?.isKickwordRoundedCorners == true,
                    desiredWidth = crassSettings?.desiredImageWidth,
                    desiredHeight = crassSettings?.desiredImageHeight
                )

                // Order matters: setupPercentagePanel runs after the setKickWord call above and
                // rewrites the same view's text and colours.
                if (templateType == "tagesdeal") {
                    binding.adLogo?.loadImageWithErrorHolder(unityTemplateAd?.logoUrl)
                    setupAdInfoPanel()
                    setupOfferButton()
                    setupPricePanel()
                    setupPercentagePanel()
                }

                binding.adBigLogo?.apply {
                    beVisibleIf(unityTemplateAd?.bigLogo != null)
                    unityTemplateAd?.bigLogo?.let { brandLogoUrl ->

                        if (cellType == "small") {
                            // For small cells, the view height becomes brandLogoHeight when it is
                            // set. The image is loaded with brandLogoLargeHeight, or with the
                            // height the view had before this change when that value is null.
                            val desiredHeight = crassSettings?.brandLogoHeight
                            val height =
                                crassSettings?.brandLogoLargeHeight ?: layoutParams.height
                            desiredHeight?.let { layoutParams.height = it }

                            binding.adBigLogo?.loadImageWithAspectRatio(
                                brandLogoUrl,
                                0.66666667f,
                                height
                            )
                        } else {
                            // Other cell types load the logo without a fixed ratio.
                            binding.adBigLogo?.loadImageRecycler(brandLogoUrl)
                        }
                    }
                }
            }
        }

        // The whole view forwards clicks to the native ad as a "Container" click;
        // removeAllChildViews clears this listener on the next reset.
        setOnClickListener {
            currentCustomTemplateAd?.performClick("Container")
        }
    }

    /**
     * Returns false, leaving the classic layout to the caller, unless the settings mark the new
     * crass style. In that case it fills the logo, kickword, subtitle and title (as plain text)
     * and applies the tablet ratio.
     */
    private fun setCrassLayout(crassSettings: AdCrassSettings?, cellType: String?): Boolean {
        if (crassSettings?.isNewCrass != true) return false

        val adTitleLogoId = crassSettings.adTitleLogoId
        viewBinding?.apply {
            setCrassLogo(cellType)
            setCrassKickword(crassSettings)
            // The subtitle stays visible whenever a title logo is shown, even if titleHeader is
            // empty.
            adSubTitle?.beVisibleIf(!unityTemplateAd?.titleHeader.isNullOrEmpty() || adTitleLogoId != null)
            adSubTitle?.text = unityTemplateAd?.titleHeader
            adTitle?.text = unityTemplateAd?.title
            if (adTitleLogoId != null) {
                adTitleLogo?.setImageResource(adTitleLogoId)
            }
            adTitleLogo?.beVisibleIf(adTitleLogoId != null)
        }
        adjustTabletConstraint()
        return true
    }

    /**
     * The view height is fixed to crass_ad_logo_height, while the image is loaded at a separate
     * height. That height is the small-cell dimen for a null, empty or "small" cell type, and the
     * big-cell dimen otherwise.
     */
    private fun setCrassLogo(cellType: String?) {
        val bc = viewBinding ?: return
        val adBigLogo = bc.adBigLogo ?: return
        adBigLogo.beVisibleIf(unityTemplateAd?.bigLogo != null)
        unityTemplateAd?.bigLogo?.let { brandLogoUrl ->
            val desiredHeight =
                adBigLogo.resources.getDimensionPixelSize(R.dimen.crass_ad_logo_height)
            val height =
                if (cellType.isNullOrEmpty() || cellType == "small") adBigLogo.resources.getDimensionPixelSize(
                    R.dimen.crass_ad_logo_height_double_small_cell
                ) else adBigLogo.resources.getDimensionPixelSize(
                    R.dimen.crass_ad_logo_height_double_big_cell
                )
            adBigLogo.layoutParams.height = desiredHeight

            bc.adBigLogo?.loadImageWithAspectRatio(
                brandLogoUrl,
                0.33333333f,
                height
            )
        }
    }

    /**
     * Prefers headerText over kickwordText. With a headerText, the badge gets the crass colour (a
     * tinted rounded drawable or a flat colour) and black text. Without one, setKickWord styles it
     * from the template's kickword fields.
     */
    private fun setCrassKickword(crassSettings: AdCrassSettings?) {
        val bc = viewBinding ?: return
        val text =
            unityTemplateAd?.headerText ?: unityTemplateAd?.kickwordText
        bc.adKickword?.beVisibleIf(!text.isNullOrEmpty())
        bc.adKickword?.text = text
        // Default white text, which is replaced with black below when headerText is present.
        bc.adKickword?.setTextColor(context.getColorCompat(ch.valneZa.design.R.color.white))
        if (!unityTemplateAd?.headerText.isNullOrEmpty()) {
            if (crassSettings?.isKickwordRoundedCorners == true) {
                bc.adKickword?.let { adKickword ->
                    adKickword.setBackgroundResource(R.drawable.kickword_bg_round)
                    val colorList =
                        ColorStateList.valueOf(context.getColorCompat(R.color.unityKickwordCrass))
                    ViewCompat.setBackgroundTintList(adKickword, colorList)
                }
            } else bc.adKickword?.setBackgroundResource(R.color.unityKickwordCrass)
            bc.adKickword?.setTextColor(context.getColorCompat(R.color.unityBlack))
        } else {
            bc.adKickword?.setKickWord(
                unityTemplateAd?.kickwordText,
                ensureColor(unityTemplateAd?.kickwordColor),
                isRoundedEdges = crassSettings?.isKickwordRoundedCorners == true,
                desiredWidth = crassSettings?.desiredImageWidth,
                desiredHeight = crassSettings?.desiredImageHeight
            )
        }
    }

    /**
     * Passing shouldTrackTime = false sends the event with the ad_loading_time already stored.
     */
    private fun trackAdsEvent(eventName: String, shouldTrackTime: Boolean = true) {
        if (shouldTrackTime) {
            addAdsLoadingTime()
        }
        firebaseTrackingManager.trackAdsEvent(eventName, adsLoadingParametersMap)
    }

    /**
     * Only the change from not visible to visible reports onDisplayAd and tries the impression, so
     * repeated calls on a shown ad do nothing. A closed or unloaded ad is hidden instead.
     */
    private fun showAd() {
        if (adViewModel.isAdLoaded && !adViewModel.isAdClosed) {
            if (!isVisible()) {
                beVisible()
                // A banner has no parsed template, so its container and title are revealed here.
                if (unityTemplateAd == null) {
                    viewBinding?.adViewContainer?.beVisible()
                    updateAdTitleVisibility()
                }
                adListener?.onDisplayAd()
                recordManualImpressionIfNeed()
            }
        } else {
            hideAd()
        }
    }

    companion object {
        /**
         * Sentinel that getNativeAdLayoutId returns to reject a template; a null callback also
         * falls back to it.
         */
        const val NO_LAYOUT_ID = Integer.MIN_VALUE
    }
}

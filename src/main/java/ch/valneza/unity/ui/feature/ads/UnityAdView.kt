/*
 * Hosts an ad manager banner inside a layout inflated from injected config, and loads it with
 * sizes taken from an activity-scoped size model. Loading takes one of three paths: wait on a
 * Mufasa prebid, wait on a goldlayer bid, or send the request at once. Load and close state live
 * in adViewModel. Ad SDK callbacks reach the view through listeners that hold weak references; on
 * load they attach the new ad view to adViewContainer and show it. A Melsadex winning bid can load
 * its own ad into the same container, and destroy cancels the coroutine scope and releases the ad
 * view and placement.
 */
package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import ch.valneza.unity.domain.usecases.ads.GrapeshotKeywordsManager
import ch.valneza.unity.domain.usecases.ads.PrebidManager
import ch.valneza.unity.domain.usecases.ads.MelsadexPrebidAdPlacement
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unity.ui.base.misc.extensions.getComponentActivity
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidthDP
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.feature.ads.di.inject
import ch.valneza.unity.ui.feature.ads.domain.GoldlayerPrebidUseCase
import ch.valneza.unity.ui.feature.ads.domain.PrebidUseCase
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

import java.lang.ref.WeakReference

/**
 * Manages an Ad view.
 */
class UnityAdView : NonSwipableLayout, UnityBaseAdView, UnityAdapterListener {
    /**
     * Resolved lazily from the hosting activity's ViewModel store, so every ad view in one
     * activity shares one size model; the first access must come after injection has set
     * viewModelFactory, and the !! throws if the context does not lead to a ComponentActivity.
     */
    private val adSizeModel: AdSizesViewModel by context.getComponentActivity()!!.viewModels { viewModelFactory }

    /**
     * Set in init and again whenever loadAd re-inflates the layout, so any reference kept from
     * before a re-inflation points at a detached view.
     */
    lateinit var adViewContainer: ViewGroup
    var adContainer: View? = null
    var adTitle: TextView? = null
    private var adViewMainContainer: View? = null

    lateinit var dispatchers: AppDispatchers
    lateinit var firebaseConfigValuesProvider: UnityFBConfigValuesProvider

    lateinit var endpointConfigUtils: EndpointConfigUtils

    lateinit var prebidUseCase: PrebidUseCase

    lateinit var goldlayerPrebidUseCase: GoldlayerPrebidUseCase

    lateinit var unityAdsManager: UnityAdsManager

    lateinit var prebidManager: PrebidManager

    lateinit var unityTargetConfig: UnityTargetConfig

    lateinit var grapeshotKeywordsManager: GrapeshotKeywordsManager

    lateinit var adViewModel: UnityAdViewModel

    lateinit var viewModelFactory: ViewModelProvider.Factory

    var adListener: UnityAdListener? = null
    /**
     * Recomputed on each loadAd and read by updateAdTitleVisibility, so it only affects the title
     * after a load has run.
     */
    private var hideAdHeader = false

    /**
     * The most recently created ad view. It is assigned before the ad finishes loading and only
     * becomes a child of adViewContainer in DfpAdListener.onAdLoaded; until then getAdView does
     * not return it.
     */
    private var adManagerAdView: AdManagerAdView? = null

    /**
     * The Lazy is kept separately so destroy can test isInitialized and skip building a scope (and
     * reading dispatchers) only to cancel it. Once cancelled the scope stays cancelled, so
     * coroutines launched on it later never run.
     */
    private val coroutineMainScopeDelegate = lazy { CoroutineScope(dispatchers.main) }
    private val coroutineMainScope by coroutineMainScopeDelegate

    private var melsadexPrebidAdPlacement: MelsadexPrebidAdPlacement? = null

    private var melsadexListener: MelsadexUnityAdapterListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * inject must run first because the layout id comes from the injected unityTargetConfig;
     * adViewContainer is required and throws if the layout lacks it, while the other views may be
     * absent and stay null.
     */
    private fun init(context: Context) {
        inject(this)
        inflate(context, unityTargetConfig.adsParameters.dfp.dfpAdLayoutId, this)
        adViewContainer = requireViewById(R.id.adViewContainer)
        adTitle = findViewById(R.id.adTitle)
        adViewMainContainer = findViewById(R.id.adViewMainContainer)
        adContainer = findViewById(R.id.adContainer)
    }

    /**
     * Returns this on every path so calls can chain. A non-null getDfpBannerAdLayoutId swaps the
     * layout for the one chosen by cellType before anything else runs, and any old ad view and
     * Melsadex placement are cleared along the way.
     */
    fun loadAd(
        unitId: String?,
        story: UnityArticle? = null,
        contentUrl: String,
        adLoadingPlace: String? = null,
        forceHideAdHeader: Boolean = false,
        correlator: String? = null,
        useMelsadexMediator: Boolean = false,
        cellType: String? = null,
        getDfpBannerAdLayoutId: ((String?) -> Int)? = null,
    ): UnityAdView {
        if (getDfpBannerAdLayoutId != null) {
            // Reset before removeAllViews, so the current ad view is destroyed and any Melsadex
            // placement is cleaned before its views are dropped.
            reset()
            adViewModel.reset()
            removeAllViews()
            inflate(context, getDfpBannerAdLayoutId(cellType), this)
            adViewContainer = requireViewById(R.id.adViewContainer)
            adTitle = findViewById(R.id.adTitle)
            adViewMainContainer = findViewById(R.id.adViewMainContainer)
            adContainer = findViewById(R.id.adContainer)
        }

        setImageGallerySettings(unitId)

        Timber.d("[ads] load ads with ID $unitId correlator = $correlator MelsadexMediator = $useMelsadexMediator")

        // For example, a unitId containing "inside-sticky" hides the header even when
        // forceHideAdHeader is false, and the container's top and bottom margins are zeroed;
        // margins are never restored here.
        this.hideAdHeader = forceHideAdHeader || unitId?.contains("inside-sticky") == true
        if (this.hideAdHeader) {
            (adViewContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                topMargin = 0
                bottomMargin = 0
                adViewContainer.layoutParams = this
            }
        }

        // Reuse the ad when it is already loaded for the same ID.
        if (adViewModel.isAdLoaded && adViewModel.isSameAdId(unitId)) return this

        // Hides before the early returns below, so a blank id or an empty size list leaves the
        // view hidden rather than showing a stale ad.
        hideAd()

        if (unitId.isNullOrBlank()) return this

        // Must precede every use of fullAdUnitId, which the size lookup and the request depend on.
        adViewModel.setAdParameters(unitId)

        val adSizes = adSizeModel.getValidAdSizes(
            adUnitId = adViewModel.fullAdUnitId,
            screenWidthDp = context.getScreenWidthDP(),
            isTablet = context.isTablet(),
            showFullscreenInPortrait = !context.isLandscapeOrientation()
        )

        // With no valid size the method stops here, and the earlier ad view is neither destroyed
        // nor replaced.
        if (adSizes.isEmpty()) return this

        // The earlier ad view and Melsadex listener are released before their replacements are made.
        adManagerAdView?.destroy()

        melsadexListener?.detach()

        val adView = AdManagerAdView(context)
        // Cleared again by DfpAdListener when the load succeeds or fails.
        adViewModel.isAdLoading = true

        val adSizesArray = adSizes.toTypedArray()
        adView.setAdSizes(*adSizesArray)
        adView.adUnitId = adViewModel.fullAdUnitId
        // Weak references let the view be collected while the ad SDK still holds the listeners;
        // callbacks that arrive afterwards do nothing.
        adView.adListener = DfpAdListener(WeakReference(this))
        adView.appEventListener = DfpAppEventListener(WeakReference(this))

        // Created only when the caller asks for mediation; its key, or null, goes into every ad
        // request built below.
        melsadexListener = when {
            useMelsadexMediator -> {
                MelsadexUnityAdapterListener(unitId, WeakReference(this))
            }
            else -> null
        }

        // The Mufasa flag takes priority over goldlayer; only when neither applies is the request
        // sent synchronously.
        if (unityAdsManager.useMufasaAdSystem) {
            loadMufasa(adViewModel, contentUrl, story, adSizes, adView, correlator, adLoadingPlace)
        } else if (goldlayerPrebidUseCase.isGoldlayerEnabled()) {
            loadGoldLayer(adViewModel, unitId, adView, story, contentUrl, correlator, adLoadingPlace)
        } else {
            adView.loadAd(adViewModel.getAdRequest(story, contentUrl, correlator, melsadexListener?.getKey(), adLoadingPlace))
        }
        // Assigned right away, even though the coroutine paths send the request later, so
        // onAdLoaded finds a non-null ad view to attach.
        adManagerAdView = adView
        return this
    }

    /**
     * Runs on the main scope. When goldlayer loading is allowed for this place, it asks for a
     * goldlayer bid once per full unit id, then waits the configured delay before loading.
     * Otherwise the ad loads at once.
     */
    private fun loadGoldLayer(
        adViewModel: UnityAdViewModel,
        adId: String,
        adView: AdManagerAdView,
        story: UnityArticle?,
        contentUrl: String,
        correlator: String?,
        adLoadingPlace: String? = null
    ) {
        coroutineMainScope.launch {
            if (goldlayerPrebidUseCase.isGoldLayerLoadingAllowed(adLoadingPlace)) {
                if (!unityAdsManager.isGoldLayerBidRequested(adViewModel.fullAdUnitId)) {
                    // Wraps the ad id in a single teaser with asset type "ad" so the feed-oriented
                    // use case can request a bid for it. isFront is true only for a place of
                    // "front" in any case, such as "FRONT"; a null place gives false.
                    val fakeTeaser = ArticleTeaser(id = adId, assetType = "ad", link = contentUrl)
                    goldlayerPrebidUseCase.invokeForFeed(
                        items = listOf(fakeTeaser),
                        url = contentUrl,
                        isFront = adLoadingPlace?.lowercase() == "front"
                    )
                }
                val requestDelay = unityAdsManager.getAdRequestGoldlayerDelay(adViewModel.fullAdUnitId, true)
                Timber.d("[ads] UnityAdView loading $adId with goldlayerbid delay $requestDelay")
                delay(requestDelay)
            }

            adView.loadAd(
                adViewModel.getAdRequest(story, contentUrl, correlator, melsadexListener?.getKey(), adLoadingPlace)
            )
        }
    }

    /**
     * When allowed and no bid has been requested yet for the unit, it waits for keywords and
     * context targeting, then starts the prebid in a child coroutine so the delay below runs in
     * parallel with it. The ad request goes out after the delay whether or not the prebid has
     * finished.
     */
    private fun loadMufasa(
        adViewModel: UnityAdViewModel,
        contentUrl: String,
        story: UnityArticle?,
        adSizes: List<AdSize>,
        adView: AdManagerAdView,
        correlator: String?,
        adLoadingPlace: String? = null
    ) {
        coroutineMainScope.launch {
            if (prebidUseCase.isMusfasaLoadingAllowed(adLoadingPlace) && !unityAdsManager.isBidRequested(adViewModel.fullAdUnitId)) {
                prebidUseCase.waitForKeywordsAndCtxTargetingIfNeed(adViewModel.fullAdUnitId, contentUrl)
                launch {
                    // Sizes become width and height pairs, for example 300x250 gives (300, 250).
                    // Targeting reads the field adViewModel, which is the same object loadAd
                    // passes in as the parameter.
                    prebidManager.loadPrebid(
                        adUnitId = adViewModel.fullAdUnitId,
                        contentUrl = contentUrl,
                        isHybridAds = false,
                        sizeList = adSizes.map { it.width to it.height },
                        useCache = true,
                        targeting = this@UnityAdView.adViewModel.getAdParameters(story, contentUrl, false, adLoadingPlace)
                    )
                }

                // The delay is looked up with a flag that is true only when a story was given.
                unityAdsManager.getPrebidRequestDelay(
                    adViewModel.fullAdUnitId,
                    story != null
                ).run {
                    delay(this)
                }
            }
            adView.loadAd(adViewModel.getAdRequest(story, contentUrl, correlator, melsadexListener?.getKey(), adLoadingPlace))
        }
    }

    /**
     * Gallery placements are swipeable, with the slide title color and a transparent background;
     * nothing here turns these back off for other ids.
     */
    private fun setImageGallerySettings(adId: String?) {
        if (adId?.contains("inside-gallery") == true) {
            setSwipeEnabled(true)
            adTitle?.setTextColor(ContextCompat.getColor(context, R.color.unitySlideAdsTitle))
            adViewMainContainer?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
        }
    }

    /**
     * Marks the ad as closed, notifies the listener and hides the ad.
     */
    override fun closeAd() {
        // Setting the closed flag first makes later showAd calls hide the ad instead of showing
        // it.
        adViewModel.isAdClosed = true
        adListener?.onAdClose(adViewModel.fullAdUnitId)
        hideAd()
    }

    /**
     * Each view is hidden only if visible, yet onHideAd fires on every call, even when everything
     * was already hidden.
     */
    fun hideAd() {
        if (adViewContainer.isVisible) {
            adViewContainer.visibility = View.GONE
        }
        if (adTitle?.isVisible == true) {
            adTitle?.visibility = View.GONE
        }
        if (adContainer?.isVisible == true) {
            adContainer?.visibility = View.GONE
        }
        adListener?.onHideAd()
    }

    /**
     * Hides or shows the ad according to it's current state.
     */
    fun showAd() {
        // adContainer may be null, in which case its visibility step does nothing. onDisplayAd
        // fires only when adViewContainer changes to visible, so repeated calls do not notify
        // again.
        if (adViewModel.isAdLoaded && !adViewModel.isAdClosed) {
            val visibility = adContainer?.visibility

            if (adContainer == null || visibility != View.VISIBLE) {
                adContainer?.visibility = View.VISIBLE
            }

            if (adViewContainer.visibility != View.VISIBLE) {
                adViewContainer.visibility = View.VISIBLE
                // Runs after the container becomes visible because the title rule reads the
                // container's visibility.
                updateAdTitleVisibility()
                adListener?.onDisplayAd()
            }
        } else {
            hideAd()
        }
    }

    /**
     * The title shows only when the header is not hidden, its text is non-empty and the container
     * is visible; otherwise beVisibleIf hides it.
     */
    override fun updateAdTitleVisibility() {
        adTitle?.beVisibleIf(
            !hideAdHeader && !TextUtils.isEmpty(adTitle?.text) && adViewContainer.visibility == View.VISIBLE
        )
    }

    /**
     * Resets adViewModel only when an ad view existed. The listener is dropped before the Melsadex
     * objects are released, so their later callbacks cannot reach it.
     */
    override fun destroy() {
        Timber.d("destroy")

        if (coroutineMainScopeDelegate.isInitialized()) {
            coroutineMainScope.cancel()
        }

        adManagerAdView?.let {
            it.destroy()
            adManagerAdView = null
            adViewModel.reset()
        }

        adListener = null
        melsadexListener?.detach()
        melsadexListener = null
        melsadexPrebidAdPlacement?.clean()
        melsadexPrebidAdPlacement = null
    }

    override fun pause() {
        // Acts only on an ad view already attached to the container, not on one still loading.
        getAdView()?.pause()
    }

    override fun resume() {
        getAdView()?.resume()
        // Clears the flag that onAdOpened sets when the ad was opened.
        adViewModel.isAdWasExpanded = false
    }

    override fun getAdContainer(): ViewGroup = adViewContainer

    override fun setHref(url: String?) {
        openUrl(url, false, true)
    }

    override fun setAdTitleText(text: String?) {
        adTitle?.text = text
    }

    /**
     * Nested and not inner, so it keeps only a weak link to the view it serves.
     */
    class DfpAdListener(private val unityAdView: WeakReference<UnityAdView>) : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            unityAdView.get()?.let { adView ->
                Timber.d("[ads] onAdFailedToLoad for ID=${adView.adViewModel.fullAdUnitId}, error: $error")

                adView.adViewModel.isAdLoading = false

                adView.adListener?.onAdFailedToLoad(
                        type = "dfp",
                        unitId = adView.adViewModel.fullAdUnitId,
                        error = error.message
                )
                adView.hideAd()
            }
        }

        /**
         * Does nothing if the ad view was destroyed in the meantime. If the new ad view is not yet
         * in the container, reset first destroys the old attached ad view and any Melsadex
         * placement and empties the container, then the new one is added at full width. Exceptions
         * are printed rather than thrown back to the ad SDK.
         */
        override fun onAdLoaded() {
            kotlin.runCatching {
                unityAdView.get()?.also { adView ->
                    Timber.d("[ads] onAdLoaded for ID=${adView.adViewModel.fullAdUnitId}")

                    adView.adViewModel.isAdLoading = false

                    if (adView.adManagerAdView != null) {
                        adView.adViewModel.setAdLoaded()
                        if (adView.adManagerAdView?.parent !== adView.adViewContainer) {
                            adView.reset()
                            adView.adViewContainer.addView(
                                adView.adManagerAdView,
                                FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT
                                )
                            )
                        }
                        adView.adViewContainer.requestLayout()

                        adView.adListener?.onAdLoaded(adView.adViewModel.fullAdUnitId)
                        // showAd still respects the closed flag, so an ad closed before this load
                        // completes stays hidden.
                        adView.showAd()
                    }
                }
            }.getOrElse {
                it.printStackTrace()
            }
        }

        override fun onAdOpened() {
            unityAdView.get()?.also { adView ->
                adView.adViewModel.isAdWasExpanded = true
                adView.adListener?.onAdOpened()
            }
        }

        override fun onAdClosed() {
        }
    }

    override fun setMelsadexWinningBidResponse(bidJson: String) {
        // The ad manager ad is hidden while the Melsadex ad loads into the same container; it is
        // shown again from the load callback.
        hideAd()

        // Kept in a field so reset and destroy can clean it. The callback calls showAd, which
        // shows the container only if the ad is still marked loaded and not closed.
        MelsadexPrebidAdPlacement(dispatchers, endpointConfigUtils).also { melsadexPrebidAdPlacement = it }
            .loadAd(bidJson, getAdContainer()) {
                showAd()
            }
    }

    /**
     * Returns the first ad manager view among the container's children, or null when there is
     * none, for example when only a Melsadex ad is present.
     */
    override fun getAdView(): AdManagerAdView? {
        if (adViewContainer.childCount > 0) {
            for (i in 0 until adViewContainer.childCount) {
                val child = adViewContainer.getChildAt(i)
                if (child is AdManagerAdView) return child
            }
        }
        return null
    }

    /**
     * Does nothing when the container is empty, in which case any Melsadex placement is left as it
     * is.
     */
    fun reset() {
        if (adViewContainer.childCount > 0) {
            getAdView()?.destroy()
            melsadexPrebidAdPlacement?.clean()
            melsadexPrebidAdPlacement = null
            adViewContainer.removeAllViews()
        }
    }

    fun isAdLoading(): Boolean = adViewModel.isAdLoading
}

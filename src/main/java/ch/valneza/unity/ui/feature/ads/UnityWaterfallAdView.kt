/*
 * Runs an ad waterfall inside one frame. onBind resets the run, and loadNext builds a child view
 * for the source at the current step, adds it as the only child and starts its load. Each child
 * gets a listener tied to its own step, so callbacks from a dropped child are ignored. A fill
 * marks the place LOADED and is forwarded to adListener. A failure, or a source with no view,
 * advances the step through a main-thread post. When the list runs out, the place is hidden and
 * reported as failed.
 */
package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ch.valneza.unity.ui.feature.ads.data.AdState
import ch.valneza.unity.ui.feature.ads.data.AdType
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd
import timber.log.Timber

/**
 * An ad place that tries its sources in order ([onBind]): a banner, an in-read ad, a hybrid banner
 * or native ad. The first that fills is shown; one that does not fill hands over to the next, and
 * the listener hears of a failure only when none filled. Commercial video sources have no view in
 * this app and pass on at once.
 */
class UnityWaterfallAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), UnityBaseAdView {

    /**
     * Hears only the events of the current step, plus the final hide and failure. Failures of
     * single steps never reach it.
     */
    var adListener: UnityAdListener? = null

    /**
     * NONE until onBind and again after destroy, LOADING while stepping, LOADED once the current
     * step fills, and FAILED when the sources run out.
     */
    var adState: AdState = AdState.NONE
        private set

    /**
     * The layout callbacks and the header flag are read when each child starts loading, so setting
     * them later affects only later steps.
     */
    private var getDfpBannerAdLayoutId: ((String?) -> Int)? = null
    private var getNativeAdLayoutId: ((String, String, UnityTemplateAd, String) -> Int)? = null
    private var forceHideDfpAdHeader = false

    /**
     * Main-looper handler for deferred step changes. destroy clears every post still pending on
     * it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var sources: List<AdType> = emptyList()
    private var correlator: String? = null
    /**
     * Index into sources of the child being tried. It is -1 before the first loadNext and equals
     * sources.size once every source has failed.
     */
    private var step = -1
    private var currentView: View? = null
    /**
     * The last pause or resume state, kept so that a child created while resumed is resumed at
     * once.
     */
    private var isStarted = false

    fun setGetDfpBannerAdLayoutId(getLayoutId: ((String?) -> Int)?) {
        getDfpBannerAdLayoutId = getLayoutId
    }

    /** The native layout for (native type, banner type, template, cell type). */
    fun setGetNativeAdLayoutId(getLayoutId: ((String, String, UnityTemplateAd, String) -> Int)?) {
        getNativeAdLayoutId = getLayoutId
    }

    fun setForceHideDfpAdHeader(hide: Boolean) {
        forceHideDfpAdHeader = hide
    }

    /** Starts the waterfall over [ads]; the same sources with the same [correlator] again change nothing. */
    fun onBind(ads: List<AdType>, correlator: String? = null) {
        // A repeat bind is skipped unless the place is new or destroyed. For example, a FAILED
        // place bound again with an equal list and the same correlator stays hidden and does not
        // retry. The list is compared by value, since the sources are data classes.
        if (ads == sources && correlator == this.correlator && adState != AdState.NONE) return
        dropCurrent()
        sources = ads
        this.correlator = correlator
        // Starts at -1 because loadNext increments before it reads, so the first source tried is
        // index 0.
        step = -1
        adState = AdState.LOADING
        loadNext()
    }

    private fun loadNext() {
        // Only one child exists at a time: the previous source's view is torn down before the next
        // one is built.
        dropCurrent()
        step++
        val source = sources.getOrNull(step)
        // Reached when the list is empty or every source failed. For example, with three sources
        // that all fail, step becomes 3 and getOrNull returns null.
        if (source == null) {
            Timber.d("[ads] waterfall: no source filled ${sources.firstOrNull()?.adUnitId}")
            adState = AdState.FAILED
            visibility = GONE
            adListener?.onHideAd()
            // The unit reported is the first source's, or null for an empty list.
            adListener?.onAdFailedToLoad("waterfall", sources.firstOrNull()?.adUnitId, "no fill")
            return
        }
        Timber.d("[ads] waterfall step $step: $source")
        val view = when (source) {
            is AdType.DfpAd -> UnityAdView(context).also { adView ->
                adView.adListener = StepListener(step)
                show(adView)
                adView.loadAd(
                    unitId = source.adUnitId,
                    contentUrl = source.shareUrl.orEmpty(),
                    adLoadingPlace = source.mediatorLoadingPlace?.name,
                    forceHideAdHeader = forceHideDfpAdHeader,
                    correlator = correlator,
                    useMelsadexMediator = source.recallOriginalAd,
                    getDfpBannerAdLayoutId = getDfpBannerAdLayoutId,
                )
                // No request went out (no unit or no size fits this screen): nothing will answer.
                if (!adView.isAdLoading() && !adView.adViewModel.isAdLoaded) passOn(step)
            }

            is AdType.MelsadexAd -> UnityMelsadexAdView(context).also { adView ->
                adView.adListener = StepListener(step)
                show(adView)
                // This source gets no check right after the load, so it moves on only when its
                // listener reports a failure.
                adView.loadAd(source.adUnitId, source.shareUrl)
            }

            is AdType.HybridDfpAd -> getDfpBannerAdLayoutId?.let { bannerLayoutId ->
                UnityHybridAdView(context).also { adView ->
                    adView.setAdListener(HybridStepListener(step))
                    show(adView)
                    // The native layout callback is adapted here. It is called with the template's
                    // teaser type, then the unit id, the template and the cell type, with nulls
                    // turned into empty strings. A null template gives NO_LAYOUT_ID. With no
                    // native callback set, null is passed.
                    adView.loadAd(
                        unitId = source.adUnitId,
                        cellType = source.cellType,
                        getDfpBannerAdLayoutId = bannerLayoutId,
                        getNativeAdLayoutId = getNativeAdLayoutId?.let { nativeLayoutId ->
                            { unitId: String?, cellType: String?, templateAd: UnityTemplateAd?, _: String? ->
                                templateAd?.let { ad ->
                                    nativeLayoutId(ad.teaserType.orEmpty(), unitId.orEmpty(), ad, cellType.orEmpty())
                                } ?: UnityHybridAdView.NO_LAYOUT_ID
                            }
                        },
                        correlator = correlator,
                        contentUrl = "",
                        forceHideDfpAdHeader = forceHideDfpAdHeader,
                    )
                }
            }

            is AdType.BbwAd -> null
        }
        // The view is null for a video source, and for a hybrid source when no banner layout
        // callback is set. Both pass on at once. A created child is resumed only if the place is
        // currently started.
        if (view == null) passOn(step)
        else if (isStarted) (view as? UnityBaseAdView)?.resume()
    }

    /**
     * Makes the place visible again after an earlier run hid it with GONE. The child fills the
     * width and wraps its height.
     */
    private fun show(view: View) {
        currentView = view
        visibility = VISIBLE
        addView(view, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /** Goes on to the next source once the failing one has finished its own callbacks. */
    private fun passOn(failedStep: Int) {
        // The post runs after the failing child's callbacks have returned. The checks drop it if a
        // newer step has started or the place is no longer LOADING. For example, if step 1 reports
        // failure twice, the first post moves to step 2 and the second sees 1 != 2 and does
        // nothing.
        handler.post { if (failedStep == step && adState == AdState.LOADING) loadNext() }
    }

    private fun onStepLoaded(loadedStep: Int) {
        // Ignores stale steps. Repeated fills of the current step just set LOADED again.
        if (loadedStep != step) return
        adState = AdState.LOADED
    }

    /**
     * Hybrid and in-read children have their listener detached before teardown. Banner children
     * keep theirs, whose step check stops forwarding once the step moves on.
     */
    private fun dropCurrent() {
        when (val view = currentView) {
            is UnityAdView -> view.destroy()
            is UnityHybridAdView -> {
                view.setAdListener(null)
                view.destroy()
            }
            is UnityMelsadexAdView -> {
                view.adListener = null
                view.reset()
            }
        }
        currentView = null
        // Removes every child of the frame, not only the tracked one.
        removeAllViews()
    }

    /**
     * Pending posts are removed first, so no queued passOn can start a step after teardown.
     * Setting the state to NONE lets the next onBind run in full even with equal inputs.
     */
    override fun destroy() {
        handler.removeCallbacksAndMessages(null)
        dropCurrent()
        sources = emptyList()
        correlator = null
        adState = AdState.NONE
    }

    /**
     * The flag is stored as well as forwarded, so later steps honour it.
     */
    override fun pause() {
        isStarted = false
        (currentView as? UnityBaseAdView)?.pause()
    }

    override fun resume() {
        isStarted = true
        (currentView as? UnityBaseAdView)?.resume()
    }

    override fun setAdTitleText(text: String?) {
        (currentView as? UnityBaseAdView)?.setAdTitleText(text)
    }

    /** Hears one source: a fill is passed on, a failure moves to the next source. */
    private inner class StepListener(private val ownStep: Int) : UnityAdListener() {
        /**
         * Checked on every callback, so once the waterfall moves on, this listener stops reaching
         * adListener.
         */
        private val isCurrent get() = ownStep == step

        override fun onAdLoaded(unitId: String?) {
            // onStepLoaded runs before the isCurrent check because it compares the step itself.
            onStepLoaded(ownStep)
            if (isCurrent) adListener?.onAdLoaded(unitId)
        }

        override fun onDisplayAd() {
            if (isCurrent) adListener?.onDisplayAd()
        }

        override fun onAdFailedToLoad(type: String, unitId: String?, error: String?) {
            // Only the current step may advance. The error details are dropped, because adListener
            // hears only the final failure.
            if (isCurrent) passOn(ownStep)
        }

        override fun onAdOpened() {
            if (isCurrent) adListener?.onAdOpened()
        }

        override fun onAdClose(unitId: String?) {
            if (isCurrent) adListener?.onAdClose(unitId)
        }
    }

    /**
     * The same step filtering for hybrid children. Banner and native fills both end in
     * onAdLoaded(unitId), and the native template is not passed on.
     */
    private inner class HybridStepListener(private val ownStep: Int) : UnityHybridAdViewListener() {
        private val isCurrent get() = ownStep == step

        override fun onAdLoaded(unitId: String?) {
            onStepLoaded(ownStep)
            if (isCurrent) adListener?.onAdLoaded(unitId)
        }

        override fun onAdLoaded(unitId: String?, customTemplateAd: UnityTemplateAd?, parent: UnityHybridAdView) =
            onAdLoaded(unitId)

        override fun onDisplayAd() {
            if (isCurrent) adListener?.onDisplayAd()
        }

        /**
         * The three-argument failure falls through to this one in the base class, so both failure
         * calls advance the step.
         */
        override fun onAdFailedToLoad(type: String, unitId: String?) {
            if (isCurrent) passOn(ownStep)
        }

        override fun onAdOpened() {
            if (isCurrent) adListener?.onAdOpened()
        }

        override fun onAdClose(unitId: String?) {
            if (isCurrent) adListener?.onAdClose(unitId)
        }
    }
}

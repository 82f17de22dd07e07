package ch.valneza.unity.ui.feature.ads

import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

/**
 * Told what became of a hybrid ad view's ad (banner or native template): loaded, shown, hidden,
 * failed, opened, closed. The detailed calls fall through to the plain ones, so a listener
 * overrides only what it needs.
 */
open class UnityHybridAdViewListener {
    open fun onAdLoaded() {}

    /** A banner of [unitId] loaded. */
    open fun onAdLoaded(unitId: String?) = onAdLoaded()

    /** A native ad loaded into [parent], with its template. */
    open fun onAdLoaded(customTemplateAd: UnityTemplateAd?, parent: UnityHybridAdView) = onAdLoaded()

    open fun onAdLoaded(unitId: String?, customTemplateAd: UnityTemplateAd?, parent: UnityHybridAdView) =
        onAdLoaded(customTemplateAd, parent)

    open fun onAdFailedToLoad() {}

    /** An ad of [type] for [unitId] did not load. */
    open fun onAdFailedToLoad(type: String, unitId: String? = null) = onAdFailedToLoad()

    open fun onAdFailedToLoad(type: String, unitId: String?, error: String?) = onAdFailedToLoad(type, unitId)

    open fun onDisplayAd() {}

    open fun onHideAd() {}

    open fun onAdOpened() {}

    open fun onAdClose(unitId: String?) {}
}

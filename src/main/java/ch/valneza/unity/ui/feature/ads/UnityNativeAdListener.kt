package ch.valneza.unity.ui.feature.ads

import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd

/** Told what became of a native ad view's ad: loaded (with its template), shown, hidden, failed. */
open class UnityNativeAdListener {
    open fun onAdLoaded() {}

    open fun onAdLoaded(customTemplateAd: UnityTemplateAd?, parent: UnityNativeAdView) {}

    open fun onAdFailedToLoad() {}

    open fun onDisplayAd() {}

    open fun onHideAd() {}
}

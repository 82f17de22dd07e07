package ch.valneza.unity.ui.feature.ads

import android.view.ViewGroup

/** What the ad loaders (banner, mediation, prebid) need from the view that shows their ad. */
interface UnityAdapterListener {
    fun closeAd()

    fun getAdContainer(): ViewGroup?

    fun getAdView(): ViewGroup?

    fun setHref(url: String?)

    fun setMelsadexWinningBidResponse(bidJson: String)

    fun updateAdTitleVisibility()
}

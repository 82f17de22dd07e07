// Stand-in for the in-read ad SDK (tv.melsadex.sdk): callbacks of a prebid placement's ad view.
package tv.melsadex.sdk

import tv.melsadex.sdk.renderer.InReadAdView

interface InReadAdViewListener {
    fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView)

    fun onAdReceived(ad: InReadAdView, adRatio: AdRatio)

    fun onAdRatioUpdate(adRatio: AdRatio)
}

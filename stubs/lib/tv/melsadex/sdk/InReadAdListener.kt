// Stand-in for the in-read ad SDK (tv.melsadex.sdk): callbacks of an in-read placement's request.
package tv.melsadex.sdk

interface InReadAdListener : InReadAdViewListener {
    fun onAdClosed()

    fun onFailToReceiveAd(failReason: String)

    fun onAdClicked()

    fun onAdImpression()

    fun onAdError(code: Int, description: String)
}

// Stand-in for the in-read ad SDK (tv.melsadex.sdk): an in-read placement. There is no ad server
// here, so every request ends without an ad.
package tv.melsadex.sdk

import android.content.Context

class InReadPlacement internal constructor(
    context: Context,
    private val placementId: Int,
    settings: AdPlacementSettings,
) {
    fun requestAd(settings: AdRequestSettings, listener: InReadAdListener) {
        listener.onFailToReceiveAd("no ad server for placement $placementId")
    }
}

// Stand-in for the in-read ad SDK (tv.melsadex.sdk): its entry point, which creates placements.
package tv.melsadex.sdk

import android.content.Context

object MelsadexSDK {
    @JvmStatic
    fun createPrebidPlacement(context: Context) = PrebidAdPlacement(context)

    @JvmStatic
    fun createInReadPlacement(context: Context, placementId: Int, settings: AdPlacementSettings) =
        InReadPlacement(context, placementId, settings)
}

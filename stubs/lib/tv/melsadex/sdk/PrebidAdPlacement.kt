// Stand-in for the in-read ad SDK (tv.melsadex.sdk): a placement for the app's own header bidding.
// There is no ad server here: the request data can't be had, and a bid renders no ad.
package tv.melsadex.sdk

import android.content.Context
import org.json.JSONObject

class PrebidAdPlacement internal constructor(context: Context) {
    fun getPrebidRequestData(settings: AdRequestSettings, callback: (Result<JSONObject>) -> Unit) {
        callback(Result.failure(IllegalStateException("no ad server for ${settings.pageSlotUrl}")))
    }

    fun loadAd(bidJson: String, settings: AdRequestSettings, listener: InReadAdViewListener) {
    }
}

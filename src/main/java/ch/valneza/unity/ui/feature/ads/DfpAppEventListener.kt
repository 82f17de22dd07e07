package ch.valneza.unity.ui.feature.ads

import com.google.android.gms.ads.admanager.AppEventListener
import java.lang.ref.WeakReference

/**
 * Hears the app events an ad's creative sends to the view that shows it: close the ad, open a
 * link, show a title, or hand over a winning in-read bid. The view is held weakly, so the ad SDK
 * does not keep it alive.
 */
class DfpAppEventListener(private val adView: WeakReference<out UnityAdapterListener>) : AppEventListener {

    override fun onAppEvent(name: String, data: String?) {
        val view = adView.get() ?: return
        when (name) {
            EVENT_CLOSE -> view.closeAd()
            EVENT_HREF -> view.setHref(data)
            EVENT_TITLE -> {
                (view as? UnityBaseAdView)?.setAdTitleText(data)
                view.updateAdTitleVisibility()
            }
            EVENT_MELSADEX_BID -> if (!data.isNullOrEmpty()) view.setMelsadexWinningBidResponse(data)
        }
    }

    companion object {
        const val EVENT_CLOSE = "closeAd"
        const val EVENT_HREF = "href"
        const val EVENT_TITLE = "adTitle"
        const val EVENT_MELSADEX_BID = "melsadexBid"
    }
}

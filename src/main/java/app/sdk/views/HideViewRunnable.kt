/*
 * Sets the ad view to GONE so it no longer takes layout space.
 */
package app.sdk.views

import android.view.View
import tv.melsadex.sdk.renderer.InReadAdView

class HideViewRunnable(private val adView: InReadAdView) : Runnable {
    override fun run() {
        adView.visibility = View.GONE
    }
}

// Stand-in for the in-read ad SDK (tv.melsadex.sdk): the view that shows an in-read ad.
package tv.melsadex.sdk.renderer

import android.content.Context
import android.widget.FrameLayout

class InReadAdView(context: Context) : FrameLayout(context) {
    /** Drops the ad's content; the view is not used again afterwards. */
    fun clean() {
        removeAllViews()
    }
}

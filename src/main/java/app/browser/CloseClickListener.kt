package app.browser

import android.view.View
import org.prebid.mobile.rendering.interstitial.AdBaseDialog
import tv.melsadex.sdk.utils.browser.BrowserActivity

// kind 0 closes a BrowserActivity, any other kind is handed to an AdBaseDialog
class CloseClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    /**
     * The target must match kind, or the cast throws ClassCastException.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as BrowserActivity).finish()
            else -> AdBaseDialog.c(target as AdBaseDialog, v)
        }
    }
}

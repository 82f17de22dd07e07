/*
 * Shrinks the ad view vertically to zero over 200 ms, then hides it once the animation ends.
 */
package app.sdk.views

import tv.melsadex.sdk.renderer.InReadAdView

class HideAdAnimation(private val adView: InReadAdView) : () -> Unit {
    override fun invoke() {
        adView
            .animate()
            .scaleY(0f)
            .setDuration(200)
            .withEndAction(HideViewRunnable(adView))
            .start()
    }
}

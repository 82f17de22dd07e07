/*
 * A Runnable that pads a view's bottom so its content stays clear of the music player bar.
 */
package gamification

import util.UnitConverter
import ch.valneZa.i20Min.ui.gamification.GamificationExplanationView

class BottomPaddingUpdater(private val view: GamificationExplanationView) : Runnable {
    override fun run() {
        // The result is 70dp plus the bar height. If any link to the bar is null, it falls back to
        // 70dp alone.
        val size = UnitConverter.dpToPx(view.context, 70.0f) + (view.navigator?.activity?.binding?.musicPlayerBar?.height ?: 0)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, size.toInt())
    }
}

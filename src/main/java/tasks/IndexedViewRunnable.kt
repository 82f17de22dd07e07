package tasks

import android.view.View
import ch.valneZa.i20Min.ui.gamification.GamificationRatingAwardView

/**
 * A view's deferred task, chosen by [kind] and posted to the view's thread. Kind 4: the rating
 * award's confetti has played to its end.
 */
class IndexedViewRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> (view as GamificationRatingAwardView).onConfettiComplete()
        }
    }
}

/*
 * Once layout happens, this listener centers the confetti view over an anchor view and then starts
 * the confetti animation. The flag picks the anchor: the rating card or the fallback view. The
 * listener removes itself on its first call, so positioning runs only once.
 */
package gamification

import android.view.View
import ch.valneZa.i20Min.ui.gamification.GamificationRatingAwardView
import app.ui.viewbinding.GamificationRatingBinding

class ConfettiLayoutListener(
    private val useRatingCard: Boolean,
    private val ratingBinding: GamificationRatingBinding,
    private val fallbackView: View,
    private val awardView: GamificationRatingAwardView
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // It is removed first so that later layout passes do not move the confetti again.
        view.removeOnLayoutChangeListener(this)

        val anchorView = if (useRatingCard) ratingBinding.ratingCardView else fallbackView

        val coordinates = IntArray(2)
        anchorView.getLocationOnScreen(coordinates)
        val x = coordinates[0] + (anchorView.width / 2)
        val y = coordinates[1] + (anchorView.height / 2)

        val parentCoordinates = IntArray(2)
        (ratingBinding.ratingConfetti.parent as View).getLocationOnScreen(parentCoordinates)

        // The confetti's x and y are relative to its parent, so screen coordinates are shifted
        // into the parent's space. For example, an anchor center at 500 with the parent at 100
        // gives 400.
        val adjustedX = x - parentCoordinates[0]
        val adjustedY = y - parentCoordinates[1]

        // Center the confetti on the anchor view's center.
        ratingBinding.ratingConfetti.x = (adjustedX - (ratingBinding.ratingConfetti.width / 2)).toFloat()
        ratingBinding.ratingConfetti.y = (adjustedY - (ratingBinding.ratingConfetti.height / 2)).toFloat()

        awardView.createConfettiAnimation(useRatingCard)
    }
}

/*
 * Shows the award view's confetti when the points animation ends, unless the award is the login
 * reminder. Start, cancel and repeat are ignored, and a missing binding or confetti view makes the
 * end a no-op.
 */
package gamification

import android.animation.Animator
import android.view.View
import ch.valneZa.i20Min.ui.gamification.GamificationPointsAwardView

class PointsAwardAnimationListener(
    private val awardView: GamificationPointsAwardView,
    private val activityType: GamificationAction,
) : Animator.AnimatorListener
{
    override fun onAnimationStart(animation: Animator) { }

    override fun onAnimationEnd(animation: Animator) {
        // display confetti on animation end unless it is the login reminder
        if (activityType != GamificationAction.LOGIN_REMINDER) {
            awardView.binding?.pointsConfetti?.visibility = View.VISIBLE
        }
    }

    override fun onAnimationCancel(animation: Animator) { }

    override fun onAnimationRepeat(animation: Animator) { }
}

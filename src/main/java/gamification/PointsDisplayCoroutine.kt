/*
 * Shows the points award view on the main activity for one action and its points.
 */
package gamification

import ch.valneZa.i20Min.base.ui.TabStyle
import ch.valneza.unity.sdk.model.data.firebase.GamificationConfig

class PointsDisplayCoroutine(
    private val owner: GamificationManager,
    private val config: GamificationConfig?,
    private val forceDisplay: Boolean,
    private val action: GamificationAction,
    private val points: Int,
    private val trackParams: TabStyle
) {
    fun run() {
        // The flag is true for a forced display and for LOGIN, LOGIN_REMINDER and COMMENT. Other
        // actions pass false.
        val shouldShow = forceDisplay
            || action == GamificationAction.LOGIN
            || action == GamificationAction.LOGIN_REMINDER
            || action == GamificationAction.COMMENT

        owner.mainActivity.binding.gamificationPointsAwardView.display(
            owner.navigator,
            config,
            shouldShow,
            action,
            points,
            trackParams
        )
    }
}

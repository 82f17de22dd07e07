/*
 * After a delay, this counts an action and awards its points. Points go to the logged-in user or
 * are saved as anonymous points.
 */
package gamification

import ch.valneZa.i20Min.base.ui.TabStyle

class PointsAwardCoroutine(
    private val owner: GamificationManager,
    private val timeout: Long,
    private val action: GamificationAction,
    private val trackParams: TabStyle
) {
    suspend fun run() {
        kotlinx.coroutines.delay(owner.getTimeout(timeout, action))

        owner.increaseCount(action)

        val pointsValue = owner.pointsFor(action)
        // An action worth zero points or fewer is still counted but awards nothing.
        if (pointsValue <= 0) return

        // LOGIN awards points even before the user is logged in, and it is not counted as an
        // activity.
        if (action == GamificationAction.LOGIN || owner.isLoggedIn()) {
            if (action != GamificationAction.LOGIN) {
                owner.incrementActivities()
            }

            owner.awardPoints(action, pointsValue, trackParams)

            if (action == GamificationAction.LOGIN) {
                owner.resetPointsAnonymous()
            }
        } else {
            owner.savePointsAnonymous(action, pointsValue, trackParams)
        }
    }
}

package gamification

import ch.valneZa.i20Min.ui.gamification.GamificationPointsAwardView
import kotlinx.coroutines.delay

/**
 * Hides a points award view after a fixed delay.
 */
class PointsAwardHider(
    private val delaySeconds: Number,
    private val view: GamificationPointsAwardView
) {
    /**
     * Hides the view after [delaySeconds] seconds
     */
    suspend fun hideAfterDelay() {
        // toLong truncates fractional seconds: 2.5 gives 2000 ms.
        delay(delaySeconds.toLong() * 1000)
        // trackClose = false: a timed hide reports no close; GamificationManager.hide passes true.
        view.hide(trackClose = false)
    }
}

/*
 * After a one-second delay, this asks once per logged-in user whether score tracking is enabled.
 */
package gamification

class ScoreTrackingCoroutine(
    private val owner: GamificationManager
) {
    suspend fun run() {
        kotlinx.coroutines.delay(1000)
        if (!owner.isGamificationEnabled()) return
        val userId = owner.preferences.loggedUserId
        if (userId.isNullOrEmpty() || owner.preferences.isScoreTrackingRequested(userId)) return
        val response = owner.userSessionRepository.gamificationScoreEnabled()
        if (response) {
            // The request is recorded only when the answer is true, so a false answer is asked
            // again on a later run.
            owner.preferences.setScoreTrackingRequested(userId)
        }
    }
}

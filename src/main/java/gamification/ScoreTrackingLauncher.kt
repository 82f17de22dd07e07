/*
 * Runs the score tracking check on the IO dispatcher and suspends until it finishes.
 */
package gamification

class ScoreTrackingLauncher(
    private val owner: GamificationManager
) {
    suspend fun run() {
        kotlinx.coroutines.withContext(owner.appDispatchers.io) { ScoreTrackingCoroutine(owner).run() }
    }
}

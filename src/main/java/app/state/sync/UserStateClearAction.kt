/*
 * Runs after a successful legacy post and clears the stored legacy pair only when its user id
 * matches the posted one. A pair stored for a different user in the meantime is kept.
 */
package app.state.sync

import io.reactivex.functions.Action

internal class UserStateClearAction(
    private val userId: String,
    private val lastSentStateHandler: LegacyStateSynchronizer
) : Action {
    override fun run() {
        // Holds the lock postLegacyState uses while storing, so the read and the clear act as one
        // step.
        synchronized(lastSentStateHandler.migratedLegacyStateRepository) {
            val lastSentState = lastSentStateHandler.migratedLegacyStateRepository.get()
            if (lastSentState?.first == userId) {
                lastSentStateHandler.migratedLegacyStateRepository.store(null)
            }
        }
    }
}

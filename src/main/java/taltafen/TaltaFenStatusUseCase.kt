/*
 * Reads the stored beta-testing config and derives flags from it: enabled in settings means a
 * config exists, and enabled also needs a logged-in session.
 */
package taltafen

import ch.valneza.tmn.data.models.taltaFen.TaltaFenUserConfig
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import repository.BetaTestingRepository

class TaltaFenStatusUseCase(
    private val taltaFenRepository: BetaTestingRepository,
    private val userSessionInfo: UnityUserSessionInfo
) {
    suspend fun getData(): TaltaFenUserConfig? {
        return taltaFenRepository.readConfig()
    }

    suspend fun isBetaTestEnabled(): Boolean {
        val isEnabledInSettings = isBetaTestEnabledInSettings()
        return isEnabledInSettings && userSessionInfo.isLoggedIn()
    }

    // True when a beta testing config is stored locally
    suspend fun isBetaTestEnabledInSettings(): Boolean {
        return getData() != null
    }

    /**
     * Needs both a stored config and canBeContacted set to true; a missing config gives false.
     */
    suspend fun isParticipationEnabled(): Boolean {
        val isEnabledInSettings = isBetaTestEnabledInSettings()
        if (!isEnabledInSettings) return false
        val config = getData()
        return config?.canBeContacted == true
    }
}

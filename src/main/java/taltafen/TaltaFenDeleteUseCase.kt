/*
 * Deletes the stored beta-testing config through the repository.
 */
package taltafen

import repository.BetaTestingRepository

class TaltaFenDeleteUseCase(private val taltaFenRepository: BetaTestingRepository) {
    suspend fun delete() = taltaFenRepository.deleteConfig()

}

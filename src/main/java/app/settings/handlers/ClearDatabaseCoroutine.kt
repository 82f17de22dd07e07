package app.settings.handlers

import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment

/**
 * Coroutine to clean the local database and the audience cache.
 */
class ClearDatabaseCoroutine(
    private val fragment: HiddenSettingsFragment,
) {
    /**
     * Steps run one after another; a throwing step skips those after it.
     */
    suspend operator fun invoke() {
        fragment.unityRepository.clearArticleDetails()
        fragment.unityRepository.clearDatabase()
        fragment.unityBrivetroManager.clearAudienceCache()
    }
}

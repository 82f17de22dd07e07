/*
 * Runs as a suspend block on a coroutine scope and clears article details, then the local database
 * through the repository, then the manager's audience cache, strictly one after another.
 */
package app.settings.handlers

import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine to clean the local database and the audience cache.
 */
class ClearDatabaseCoroutine(
    private val fragment: HiddenSettingsFragment,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.unityRepository.clearArticleDetails()
        fragment.unityRepository.clearDatabase()
        fragment.unityBrivetroManager.clearAudienceCache()
    }
}

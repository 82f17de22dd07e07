/*
 * Passes the reactions result, or null through successOr, into prepareReactions and delivers the
 * string on the main dispatcher.
 */
package app.profile

import kotlinx.coroutines.withContext
import app.result.successOr

suspend fun ProfileViewModel.ReactionsLoader(callback: (String?) -> Unit) {
    val reactionsStr = prepareReactions(reactionsUseCase(true).successOr(null))
    withContext(dispatchers.main) { callback(reactionsStr) }
}

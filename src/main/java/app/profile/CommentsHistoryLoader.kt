/*
 * Collects a user's comment history, flattens each facet's comments through getDeepComments, and
 * passes the items, avatar URL and nickname to the callback on the main dispatcher.
 */
package app.profile

import ch.valneza.tmn.data.models.network.UserProfile
import kotlinx.coroutines.withContext

suspend fun ProfileViewModel.CommentsHistoryLoader(
    profile: UserProfile,
    avatarUrl: String?,
    callback: (Map<String, Any?>) -> Unit
) {
    val allComments = mutableListOf<Any>()
    commentsHistoryUseCase.getCommentsList(
        endpointConfig.historyCommentsUrl,
        nanoIdUtils.nanoID,
        remoteConfig.userCommentsCount
    )?.forEach { facetsItem ->
        facetsItem.comments?.forEach { c -> allComments.addAll(ProfileViewModel.getDeepComments(c, facetsItem)) }
    }
    withContext(dispatchers.main) {
        // The cap applies after flattening, so with a limit of 10 and 14 flattened entries only
        // the first 10 are sent.
        callback(mapOf(
            "items" to allComments.take(remoteConfig.userCommentsCount),
            "avatarUrl" to (avatarUrl ?: ""),
            "nick" to (profile.nickname ?: "")
        ))
    }
}

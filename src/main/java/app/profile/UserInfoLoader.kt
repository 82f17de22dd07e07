package app.profile

import ch.valneza.tmn.data.models.network.UserProfile
import kotlinx.coroutines.withContext

suspend fun ProfileViewModel.UserInfoLoader(
    profile: UserProfile?,
    avatarUrl: String?,
    callback: (Map<String, String>) -> Unit
) {
    // Map is built before switching to the main dispatcher
    val userMap = toMap(profile, avatarUrl)
    // Only the callback runs on the main dispatcher; the caller's context resumes afterwards.
    withContext(dispatchers.main) { callback(userMap) }
}

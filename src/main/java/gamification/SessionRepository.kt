package gamification

import ch.valneza.tmn.data.models.network.UserAvatarItem
import ch.valneza.tmn.data.models.network.UserProfile
import java.io.File
import java.io.IOException

/**
 * The user session side of the user back end, as the avatar chooser uses it: the avatars it offers
 * and the profile's avatar, set by an offered key or by an uploaded picture. Each call answers the
 * profile as the back end stored it.
 */
interface SessionRepository {

    suspend fun getAvatars(): List<UserAvatarItem>

    /** Sets the logged-in user's avatar to the offered one with [key]. */
    suspend fun selectAvatar(key: String): UserProfile

    /** Uploads [image] as the avatar of the account [userId], or, without one, of a sign-up. */
    suspend fun uploadAvatar(userId: String?, image: File): UserProfile
}

/** A call the back end refused with the HTTP [code] and, when it sent one, its [message]. */
class SessionRequestException(val code: Int, message: String?) : IOException(message) {
    /** The session is no longer valid: the user was logged out or the account removed. */
    val isAccountRemoved: Boolean get() = code == 401
}

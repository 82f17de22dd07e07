package ch.valneza.tmn.data.models.entities

import ch.valneza.tmn.data.models.network.UserProfile
import java.io.Serializable

/** A login session as stored: the session cookie (a JWT) and the user's profile. */
data class UserSession(
    val userCookie: String? = null,
    val userProfile: UserProfile? = null
) : Serializable {

    /** A session is usable while it holds its cookie. */
    fun isValid(): Boolean = !userCookie.isNullOrEmpty()
}

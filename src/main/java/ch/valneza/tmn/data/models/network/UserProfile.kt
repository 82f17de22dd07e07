package ch.valneza.tmn.data.models.network

import java.io.Serializable

/** The logged-in user's profile as the login back end delivers it. */
data class UserProfile(
    val nickname: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: String? = null,
    val birthYear: String? = null,
    val email: String? = null
) : Serializable

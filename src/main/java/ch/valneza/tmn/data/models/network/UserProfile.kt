package ch.valneza.tmn.data.models.network

import java.io.Serializable

/** The logged-in user's profile as the login back end delivers it. */
data class UserProfile(
    val nickname: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: String? = null,
    val birthYear: String? = null,
    val email: String? = null,
    /** The account's id; 0 for an avatar uploaded before an account exists (sign-up). */
    val userId: Int? = null,
    /** The profile's avatar picture as the back end stored it. */
    val avatarPath: String? = null,
    /** True once the user finished choosing an avatar. */
    val isAvatarComplted: Boolean? = null
) : Serializable

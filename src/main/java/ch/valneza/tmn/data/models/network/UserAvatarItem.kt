package ch.valneza.tmn.data.models.network

import java.io.Serializable

/** One avatar of the avatar list: its [key], which the profile stores, and its pictures' [urls]. */
data class UserAvatarItem(
    val key: String? = null,
    val urls: ProfileAvatar? = null
) : Serializable

package ch.valneza.tmn.data.models.network

import java.io.Serializable

/** The URLs of one avatar picture: [light] for the light theme, [dark] for the dark one. */
data class ProfileAvatar(
    val light: String? = null,
    val dark: String? = null
) : Serializable

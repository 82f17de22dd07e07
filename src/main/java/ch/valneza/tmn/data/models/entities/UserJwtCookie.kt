package ch.valneza.tmn.data.models.entities

import java.io.Serializable

/** The payload of the session cookie's JWT that the app reads. */
data class UserJwtCookie(
    val entitlementToken: String? = null
) : Serializable

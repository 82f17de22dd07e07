package ch.valneza.tmn.data.models.remoteConfig

import java.io.Serializable

/** A query parameter ([key]=[value]) added to a web tab's URL when the tab reloads itself. */
data class CustomTabReloadParams(
    val key: String? = null,
    val value: String? = null
) : Serializable

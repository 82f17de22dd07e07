package ch.valneza.tmn.data.models.remoteConfig

import java.io.Serializable

/**
 * A query parameter ([key]=[value]) added to a web tab's URL when the tab reloads itself, and the
 * script ([action]) that the tab runs in its page on such a reload.
 */
data class CustomTabReloadParams(
    val key: String? = null,
    val value: String? = null,
    val action: String? = null
) : Serializable

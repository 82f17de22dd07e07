package ch.valneza.unity.sdk.model.data.firebase

import java.io.Serializable

/**
 * The cockpit (menu) settings from remote config: its button sections per environment, the
 * "about" links at the bottom of the menu, the comment policy link and the live user count.
 */
data class CockpitConfig(
    val cockpitButtons: CockpitButtons? = null,
    val about: List<Link>? = null,
    val comments: Comments? = null,
    val userCountRealtime: UserCountRealtime? = null
) : Serializable {

    data class Link(val title: String? = null, val url: String? = null) : Serializable

    data class Comments(val policyUrl: String? = null) : Serializable

    /** Shown when [visible] is "1"; read from [url] every [refreshIntervalInSeconds] seconds. */
    data class UserCountRealtime(
        val visible: String? = null,
        val refreshIntervalInSeconds: String? = null,
        val url: String? = null
    ) : Serializable
}

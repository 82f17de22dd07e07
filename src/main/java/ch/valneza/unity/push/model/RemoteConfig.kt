package ch.valneza.unity.push.model

/**
 * The push configuration the app hands over (JSON): the push groups, when the subscription status
 * is sent (0 never, 1 on app start, 2 on resume) and the back-end URLs of staging and production.
 */
data class RemoteConfig(
    val pushGroups: List<PushGroupItem>? = null,
    val subscriptionStatusMode: Int = 0,
    val stagingUrl: Urls? = null,
    val productionUrl: Urls? = null
) {
    data class PushGroupItem(
        val name: String? = null,
        val label: String? = null,
        val type: String? = null,
        val default: Boolean = false
    )

    /** The push back end's base URL and the root of the stories that pushes open. */
    data class Urls(
        val apiUrl: String? = null,
        val contentUrl: String? = null
    )
}

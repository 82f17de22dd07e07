package ch.valneza.tmn.data.models.network

/** What the user journey is asked about: the screen, the content and the user's state. */
data class UserJourneySettingsRequest(
    val screen: String? = null,
    val contentId: String? = null,
    val category: String? = null,
    val isLoggedIn: Boolean? = null,
    val language: String? = null
) {
    /** The request's query parameters; unset values are left out. */
    fun toMap(): Map<String, String> = buildMap {
        screen?.let { put("screen", it) }
        contentId?.let { put("contentId", it) }
        category?.let { put("category", it) }
        isLoggedIn?.let { put("loggedIn", it.toString()) }
        language?.let { put("language", it) }
    }
}

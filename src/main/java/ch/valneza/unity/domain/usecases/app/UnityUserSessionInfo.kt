package ch.valneza.unity.domain.usecases.app

/** The signed-in user as the shared screens see them: login state, tokens, name and language. */
interface UnityUserSessionInfo {
    fun isLoggedIn(): Boolean

    fun isCounterSpeechEnabled(): Boolean

    fun getAppToken(): String?

    fun getSessionInfo(): String?

    /** The token to send to [url] (null when that host gets none). */
    fun getAppTokenFor(url: String): String?

    fun getNickname(): String?

    fun getAvatar(): String?

    /** The URL parameter that carries the user's language and its value, e.g. ("lang", "fr"). */
    fun getPreferredLanguage(): Pair<String, String>?
}

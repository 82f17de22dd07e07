package ch.valneza.unitysdk.config

/**
 * Gives the Authorization header value for a story URL, or null/empty to send none.
 */
interface StoryAuthorizationHeader {
    fun getAuthorizationHeaderForUrl(url: String): String?
}

/*
 * Short file: getHeadersMap builds a fresh map on each call from the injected data config, and
 * headersMap is that same map built with no token.
 */
package ch.valneza.unity.comments.data.remote

import ch.valneza.unitysdk.config.UnityDataConfig
import javax.inject.Inject

/** The headers of every comments request: platform, user agent, language and the user's token. */
open class CommentsServiceHeaderProvider @Inject constructor(
    private val unityDataConfig: UnityDataConfig
) {
    open fun getHeadersMap(requestToken: String? = null): Map<String, String> {
        // A LinkedHashMap keeps the order the entries are put in, and a later put wins over an
        // earlier one. If the language provider's map also holds "User-Agent", that entry replaces
        // the one set above.
        val headers = LinkedHashMap<String, String>()
        headers[unityDataConfig.platformHeaderName] = PLATFORM
        headers[USER_AGENT] = unityDataConfig.userAgentProvider.getUserAgent()
        headers.putAll(unityDataConfig.languageProvider.getHeadersMap())
        // A null or empty token adds no Authorization entry; a token "abc" gives "Bearer abc".
        if (!requestToken.isNullOrEmpty()) headers[AUTHORIZATION] = "Bearer $requestToken"
        return headers
    }

    /**
     * This is rebuilt on every read and passes no token.
     */
    val headersMap: Map<String, String>
        get() = getHeadersMap()

    companion object {
        const val PLATFORM = "android"
        const val USER_AGENT = "User-Agent"
        const val AUTHORIZATION = "Authorization"
    }
}

package ch.valneza.unity.domain.usecases.app.language

import android.net.Uri
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo

/**
 * Tells the content back end which language the user reads in: as a header, and as the URL
 * parameter the user's session names (e.g. "lang=fr").
 */
class MultilingualHeaderProvider(
    private val userSessionInfo: UnityUserSessionInfo,
    private val unityDomainConfig: UnityDomainConfig,
) {
    /** The language header; none while the user has no preferred language. */
    val headersMap: Map<String, String>
        get() = userSessionInfo.getPreferredLanguage()?.let { mapOf(LANGUAGE_HEADER to it.second) } ?: emptyMap()

    /**
     * The language parameter to add to [uriString]: none without a preferred language, or when
     * the URL already carries that parameter.
     */
    fun getUrlParametersMap(uriString: String): Map<String, String> {
        val (name, value) = userSessionInfo.getPreferredLanguage() ?: return emptyMap()
        val uri = Uri.parse(uriString)
        if (!uri.isOpaque && uri.getQueryParameter(name) != null) return emptyMap()
        return mapOf(name to value)
    }

    private companion object {
        const val LANGUAGE_HEADER = "Accept-Language"
    }
}

/*
 * Supplies the current language code plus request headers and URL parameters.
 */
package ch.valneza.unitysdk.config

interface LanguageProvider {
    fun getCurrentLanguageCode(): String

    fun getHeadersMap(): Map<String, String>

    fun getUrlParametersMap(uriString: String): Map<String, String>
}

/*
 * Answers the SDK's language queries from application services: the language comes from the locale
 * manager, and no headers are sent.
 */
package app.bridge

import ch.valneZa.i20Min.MainApplication
import ch.valneza.unitysdk.config.LanguageProvider

class LanguageProviderImpl(private val application: MainApplication) : LanguageProvider {
    override fun getCurrentLanguageCode(): String = application.localeManager.get().getCurrentLanguageCode()

    override fun getHeadersMap(): Map<String, String> = emptyMap()

    /**
     * Parameters are added only for URIs starting with the configured base URL; a null base URL
     * gives an empty map.
     */
    override fun getUrlParametersMap(uriString: String): Map<String, String> =
        if (application.fbConfigValuesProvider.get().baseUrl?.let { uriString.startsWith(it) } == true) {
            application.multilingualHeaderProvider.getUrlParametersMap(uriString)
        } else {
            emptyMap()
        }
}

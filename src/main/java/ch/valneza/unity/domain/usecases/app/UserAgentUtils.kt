package ch.valneza.unity.domain.usecases.app

import android.app.Application
import android.webkit.WebSettings
import android.webkit.WebView
import ch.valneza.unity.domain.config.UnityDomainConfig
import javax.inject.Inject

/**
 * The user agent of the app's requests and web views: the system's web user agent, then
 * "<app>/<version>", then what the session adds (e.g. the login state).
 */
open class UserAgentUtils @Inject constructor(
    private val application: Application,
    private val unityDomainConfig: UnityDomainConfig
) {
    private fun systemUserAgent(): String = try {
        WebSettings.getDefaultUserAgent(application)
    } catch (e: Exception) {
        System.getProperty("http.agent").orEmpty()
    }

    fun buildUserAgent(tmnUserSessionInfo: String? = null, base: String = systemUserAgent()): String = buildString {
        append(base)
        append(' ').append(unityDomainConfig.userAgentAppName).append('/').append(unityDomainConfig.versionName)
        if (!tmnUserSessionInfo.isNullOrEmpty()) append(' ').append(tmnUserSessionInfo)
    }

    /** The app is the "browser" of its requests: its name and version, as in the user agent. */
    fun getBrowser(): String = unityDomainConfig.userAgentAppName

    fun getBrowserVersion(): String = unityDomainConfig.versionName

    fun getOS(): String = "Android"

    /** "tablet" from 600 dp of the screen's smaller side, else "mobile". */
    fun getDeviceType(): String =
        if (application.resources.configuration.smallestScreenWidthDp >= 600) "tablet" else "mobile"

    /** Gives [webView] the app's user agent; [preferredLanguage] adds the user's language ("lang/fr"). */
    fun setUserAgentString(webView: WebView?, userAgentInfo: String? = null, preferredLanguage: Pair<String, String>? = null) {
        webView ?: return
        val language = preferredLanguage?.let { " ${it.first}/${it.second}" }.orEmpty()
        webView.settings.userAgentString = buildUserAgent(userAgentInfo) + language
    }
}

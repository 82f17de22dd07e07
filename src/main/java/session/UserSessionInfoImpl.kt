/*
 * Exposes the signed-in user's session data, read from stored preferences and remote config, and
 * tracks login state through a StateFlow and a LiveData that updateLoginStateUpdated keeps in
 * step. The flow is seeded from the stored user ID at construction, while the LiveData holds
 * nothing until the first update call. The preferred language pair is cached and refreshed only by
 * updatePreferredLanguage. The app token is released for a URL only when its host matches a
 * whitelist entry from the login config.
 */
package session

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.base.domain.user.TmnUserSessionInfo
import ch.valneza.unity.domain.misc.extensions.isDarkMode

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class UserSessionInfoImpl(
    private val preferenceStorage: PreferenceUtils,
    private val fbConfig: FirebaseConfigValuesProvider,
    private val context: Context,
) : TmnUserSessionInfo {

    /**
     * Has no value until updateLoginStateUpdated runs, so its observers receive nothing before the
     * first update.
     */
    private val loginStateLiveData = MutableLiveData<Boolean>()
    private val _loginStateFlow =
        MutableStateFlow(!preferenceStorage.loggedUserId.isNullOrBlank())
    val loginStateFlow: StateFlow<Boolean> = _loginStateFlow

    /**
     * Null when either the config parameter name or the stored language code is missing, and kept
     * as is until updatePreferredLanguage recomputes it.
     */
    private var preferredLanguage: Pair<String, String>? =
        fbConfig.langParameterName?.let {
            preferenceStorage.langCode?.let { code -> Pair(it, code) }
        }

    override fun isLoggedIn(): Boolean {
        return _loginStateFlow.value
    }

    override fun isCounterSpeechEnabled(): Boolean {
        return preferenceStorage.loggedUserCounterSpeechEnabled
    }

    override fun getAppToken(): String? {
        return preferenceStorage.xAppToken
    }

    override fun getSessionInfo(): String? {
        return preferenceStorage.userSession
    }

    /** The session as the app's user agent tells it to the web pages it shows. */
    val userAgentInfo: String?
        get() = getSessionInfo()

    // The app token is only handed out for hosts on the configured whitelist.
    override fun getAppTokenFor(url: String): String? {
        val loginConfig = fbConfig.loginConfig ?: return null

        if (loginConfig.getTokenHostWhitelist() == null) return null

        val host: String = Uri.parse(url).host ?: return null

        loginConfig.getTokenHostWhitelist()?.forEach {
            if (isHostOnWhitelistEntry(host, it)) {
                return preferenceStorage.xAppToken
            }
        }

        return null
    }

    /**
     * An entry with a leading dot matches subdomains only, so ".example.com" accepts
     * "news.example.com" but not "example.com". Without the dot, "example.com" accepts itself and
     * "news.example.com", and the added dot rejects "badexample.com".
     */
    private fun isHostOnWhitelistEntry(host: String, entry: String): Boolean {
        if (entry.isEmpty()) return false
        if (entry.startsWith(".")) return host.endsWith(entry)
        return host == entry || host.endsWith(".$entry")
    }

    override fun getNickname(): String? {
        return preferenceStorage.loggedUserNickname
    }

    override fun getAvatar(): String? {
        if (!isLoggedIn()) {
            return null
        }

        return if (context.isDarkMode()) {
            preferenceStorage.loggedUserAvatarDark
        } else {
            preferenceStorage.loggedUserAvatarLight
        }
    }

    override fun getPreferredLanguage(): Pair<String, String>? {
        return preferredLanguage
    }

    fun updatePreferredLanguage() {
        preferredLanguage = fbConfig.langParameterName?.let {
            preferenceStorage.langCode?.let { code -> Pair(it, code) }
        }
    }

    val loginStateObservable: LiveData<Boolean> = loginStateLiveData

    /**
     * Call after the stored user ID changes. postValue delivers to LiveData observers later on the
     * main thread, while the StateFlow, and so isLoggedIn, sees the new value at once.
     */
    fun updateLoginStateUpdated() {
        val isLogged = !preferenceStorage.loggedUserId.isNullOrBlank()
        loginStateLiveData.postValue(isLogged)
        _loginStateFlow.update { isLogged }
    }
}

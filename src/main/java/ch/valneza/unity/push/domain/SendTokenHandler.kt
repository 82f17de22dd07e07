package ch.valneza.unity.push.domain

import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.remote.web.token.TokenProvider
import ch.valneza.unity.push.di.scopes.LibraryScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@LibraryScope
class SendTokenHandler(
    private val tokenHandler: PushTokenHandler,
    private val appPreferences: PushPreferenceUtils,
    private val tokenProvider: TokenProvider,
) {
    @Volatile
    private var inProgress = false

    @Synchronized
    fun sendFirstTime() {
        // Only runs when no token is stored yet.
        if (!inProgress && appPreferences.pushToken.isEmpty()) {
            sendIfRequired()
        }
    }

    fun sendIfRequired() {
        // inProgress stays true until processTokenOnLaunch calls back, and repeat calls do nothing
        // until then.
        if (appPreferences.initialized && (!inProgress)) {
            inProgress = true
            Timber.d("Try to send token on app created")

            // With no stored token, a token is fetched from the provider first.
            if (appPreferences.pushToken.isEmpty()) {
                tokenProvider.getToken {
                    tokenHandler.processTokenOnLaunch(
                        it,
                    ) {
                        inProgress = false
                    }
                }
            } else {
                tokenHandler.processTokenOnLaunch(
                    appPreferences.pushToken,
                ) {
                    inProgress = false
                }
            }
        }
    }

    /**
     * On init: keeps the app's ids and environment, then registers the token the app supplies (or,
     * without one and once a push config is stored, the messaging service's token). [callback] gets, on [dispatcher], whether a
     * token was there to register.
     */
    fun getToken(
        appUDID: String?,
        token: (() -> String?)?,
        hmsSenderId: String?,
        firebaseAppInstanceNameForPushes: String?,
        isStaging: Boolean,
        dispatcher: CoroutineDispatcher,
        callback: ((Boolean) -> Unit)?
    ) {
        appPreferences.appUDID = appUDID
        appPreferences.hmsSenderId = hmsSenderId
        appPreferences.firebaseAppInstanceNameForPushes = firebaseAppInstanceNameForPushes
        appPreferences.isStaging = isStaging
        val done: (Boolean) -> Unit = { success -> CoroutineScope(dispatcher).launch { callback?.invoke(success) } }
        val supplied = token?.invoke()
        if (!supplied.isNullOrEmpty()) {
            inProgress = true
            tokenHandler.processTokenOnLaunch(supplied) {
                inProgress = false
                done(true)
            }
        } else if (appPreferences.pushToken.isNotEmpty()) {
            sendIfRequired()
            done(true)
        } else if (appPreferences.initialized) {
            tokenProvider.getToken {
                tokenHandler.processTokenOnLaunch(it) { done(true) }
            }
        } else {
            // No push config yet: saveConfig's sendFirstTime fetches and registers the token once it is there.
            done(false)
        }
    }

    companion object {
        // Clears the in-progress flag once token processing has finished.
        @JvmStatic
        fun resetInProgress(handler: SendTokenHandler) {
            handler.inProgress = false
        }
    }

}

package ch.valneza.unity.push.domain

import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.remote.web.token.TokenProvider
import ch.valneza.unity.push.di.scopes.LibraryScope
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

    companion object {
        // Clears the in-progress flag once token processing has finished.
        @JvmStatic
        fun resetInProgress(handler: SendTokenHandler) {
            handler.inProgress = false
        }
    }

}

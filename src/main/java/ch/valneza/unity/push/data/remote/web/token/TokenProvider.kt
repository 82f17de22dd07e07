/*
 * Asks the messaging service for the current token and calls back only with a non-empty one. On
 * any failure it logs and never calls back.
 */
package ch.valneza.unity.push.data.remote.web.token

import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.di.scopes.LibraryScope
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber
import javax.inject.Inject

/** Fetches the device's push token from the messaging service and hands it over when it is there. */
@LibraryScope
class TokenProvider @Inject constructor(private val appPreferences: PushPreferenceUtils) {

    fun getToken(callback: (String) -> Unit) {
        // getInstance throws IllegalStateException when the default Firebase app is not
        // initialized. The log names the configured app name or the default one.
        val messaging = try {
            FirebaseMessaging.getInstance()
        } catch (e: IllegalStateException) {
            Timber.d(e, "No messaging app (%s)", appPreferences.firebaseAppInstanceNameForPushes ?: FirebaseApp.DEFAULT_APP_NAME)
            return
        }
        messaging.token
            .addOnSuccessListener { token -> if (!token.isNullOrEmpty()) callback(token) }
            .addOnFailureListener { Timber.d(it, "No push token") }
    }
}

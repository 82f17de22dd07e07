package ch.valneza.unity.domain.usecases.analytics

import android.content.Context
import java.util.UUID

/**
 * The web analytics' client id of this installation: a random id made once and kept, which the
 * app also hands to its web pages (cookies) so that app and web visits count as one client.
 */
object GoogleAnalyticsTracker {
    private const val PREFERENCES = "GoogleAnalyticsTracker"
    private const val KEY_CLIENT_ID = "KEY_CLIENT_ID"

    @JvmStatic
    @Synchronized
    fun getClientId(context: Context): String {
        val preferences = context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        return preferences.getString(KEY_CLIENT_ID, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(KEY_CLIENT_ID, it).apply()
        }
    }
}

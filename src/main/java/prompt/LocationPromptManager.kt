package prompt

import android.content.Context

/**
 * Remembers when the location prompt was last shown and that the user went through it, in the
 * app's own preferences.
 */
class LocationPromptManager(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun savePromptedTime() {
        preferences.edit().putLong(KEY_PROMPTED_TIME, System.currentTimeMillis()).apply()
    }

    fun setLocationConsentGiven() {
        preferences.edit().putBoolean(KEY_CONSENT_GIVEN, true).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "LocationPromptPreferences"
        private const val KEY_PROMPTED_TIME = "KEY_LOCATION_PROMPTED_TIME"
        private const val KEY_CONSENT_GIVEN = "KEY_LOCATION_CONSENT_GIVEN"
    }
}

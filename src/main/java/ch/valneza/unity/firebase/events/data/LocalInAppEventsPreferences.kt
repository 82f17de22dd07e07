package ch.valneza.unity.firebase.events.data

import android.content.Context
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils

/** The device's own store for the in-app messaging (its preferences file). */
class LocalInAppEventsPreferences(context: Context) {

    companion object {
        private const val PREFERENCES_NAME: String = "LocalInAppEventsPreferences"
    }

    private val preferenceUtils: PreferenceUtils = PreferenceUtils(context, PREFERENCES_NAME)
}

package ch.valneza.unitystory.misc.util

import android.app.Application
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils
import javax.inject.Inject

/**
 * The story module's own settings.
 */
class UnityStoryPreferenceUtils @Inject constructor(
    application: Application
) : PreferenceUtils(application, PREFERENCES_NAME) {

    /**
     * The anonymous token that identifies this install to the rating back end; null until the
     * first one is made.
     */
    var clientToken: String?
        get() = sharedPreferences.getString(KEY_CLIENT_TOKEN, null)
        set(value) = setStringValue(KEY_CLIENT_TOKEN, value)

    companion object {
        const val PREFERENCES_NAME = "UnityStoryPreferences"
        private const val KEY_CLIENT_TOKEN = "KEY_CLIENT_TOKEN"
    }
}

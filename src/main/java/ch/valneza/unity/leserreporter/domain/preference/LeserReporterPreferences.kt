/*
 * Persists one LeserProfileInfo in a private SharedPreferences file under four keys. The getter
 * rebuilds the profile on each read, and the setter writes all four fields in a single edit.
 */
package ch.valneza.unity.leserreporter.domain.preference

import android.app.Application
import android.content.Context
import ch.valneza.unity.leserreporter.domain.flow.model.LeserProfileInfo
import javax.inject.Inject

/** Keeps the reporter's personal information, so the next report starts with it filled in. */
class LeserReporterPreferences @Inject constructor(application: Application) {

    private val preferences = application.getSharedPreferences("LeserReporterPreferences", Context.MODE_PRIVATE)

    /**
     * With nothing stored, a read gives empty strings and false, the same as LeserProfileInfo(). A
     * value assigned here reads back at once, because apply() updates the in-memory copy before it
     * writes to disk in the background.
     */
    var profileInfo: LeserProfileInfo
        get() = LeserProfileInfo(
            name = preferences.getString(KEY_NAME, "").orEmpty(),
            email = preferences.getString(KEY_EMAIL, "").orEmpty(),
            phone = preferences.getString(KEY_PHONE, "").orEmpty(),
            shareLocation = preferences.getBoolean(KEY_SHARE_LOCATION, false)
        )
        set(value) {
            preferences.edit()
                .putString(KEY_NAME, value.name)
                .putString(KEY_EMAIL, value.email)
                .putString(KEY_PHONE, value.phone)
                .putBoolean(KEY_SHARE_LOCATION, value.shareLocation)
                .apply()
        }

    companion object {
        private const val KEY_NAME = "KEY_NAME"
        private const val KEY_EMAIL = "KEY_EMAIL"
        private const val KEY_PHONE = "KEY_PHONE"
        private const val KEY_SHARE_LOCATION = "KEY_SHARE_LOCATION"
    }
}

package app.ratestorage

import android.app.Application
import android.content.Context
import org.threeten.bp.Instant

/**
 * The rate-the-app dialog's own preferences: when the dialog was last enabled (shown) and whether
 * the user has rated (or written to support), kept in the app's private preferences file.
 */
class RateAppStorage(application: Application) {
    private val preferences = application.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun setEnabledAt(instant: Instant) {
        preferences.edit().putLong(KEY_ENABLED_AT, instant.toEpochMilli()).apply()
    }

    /** Null until [setEnabledAt] was called once. */
    fun getEnabledAt(): Instant? =
        if (preferences.contains(KEY_ENABLED_AT)) Instant.ofEpochMilli(preferences.getLong(KEY_ENABLED_AT, 0)) else null

    fun setRated(rated: Boolean) {
        preferences.edit().putBoolean(KEY_RATED, rated).apply()
    }

    fun isRated(): Boolean = preferences.getBoolean(KEY_RATED, false)

    private companion object {
        const val FILE = "rate_app"
        const val KEY_ENABLED_AT = "enabled_at"
        const val KEY_RATED = "rated"
    }
}

package datasource

import android.content.SharedPreferences

/** The encrypted location (logo path) stored for each quiz, kept in [preferences]. */
class LocationRepository(private val preferences: SharedPreferences) {
    suspend fun getLocation(quizId: String): String? = preferences.getString(KEY_PREFIX + quizId, null)

    private companion object {
        const val KEY_PREFIX = "quiz_location_"
    }
}

package local

import android.content.SharedPreferences

/**
 * The quizzes this device played, kept in [preferences]. Answers go to the given callbacks at once.
 */
class LocalQuizRepository(private val preferences: SharedPreferences) {

    private val played: Set<String>
        get() = preferences.getStringSet(PLAYED, emptySet()) ?: emptySet()

    fun setPlayed(quizId: String) {
        preferences.edit().putStringSet(PLAYED, played + quizId).apply()
    }

    fun isPlayed(quizId: String, callback: (Boolean) -> Any?) {
        callback(quizId in played)
    }

    fun getPlayedCount(callback: (Int) -> Any?) {
        callback(played.size)
    }

    private companion object {
        const val PLAYED = "played_quiz_ids"
    }
}

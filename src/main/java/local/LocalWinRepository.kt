package local

import android.content.SharedPreferences

/** The won quizzes whose winner form this device has sent, kept in [preferences]. */
class LocalWinRepository(private val preferences: SharedPreferences) {

    private val posted: Set<String>
        get() = preferences.getStringSet(POSTED, emptySet()) ?: emptySet()

    suspend fun isWinPosted(quizId: String): Boolean = quizId in posted

    suspend fun saveWin(quizId: String) {
        preferences.edit().putStringSet(POSTED, posted + quizId).apply()
    }

    private companion object {
        const val POSTED = "posted_quiz_wins"
    }
}

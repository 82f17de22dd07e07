/*
 * Keeps a quiz-played flag in private shared preferences. Once the flag is set, it adds a quiz id
 * entry built from the user identity to the external email config's info map.
 */
package quiz3

import android.app.Application
import android.content.Context
import ch.valneza.unity.domain.config.UnityExternalEmailConfig
import ch.valneza.unitysdk.misc.extensions.save
import identity.UserIdentity

class QuizEmailHelper(
    private val domainConfig: UnityExternalEmailConfig,
    private val uid: UserIdentity,
    application: Application
) {
    private val preference =
        application.getSharedPreferences("QuizSupportEmailPreference", Context.MODE_PRIVATE)

    fun isPlayed(): Boolean {
        // Gives false until a value has been saved.
        return preference.getBoolean(QUIZ_PLAYED, false)
    }

    fun setPlayed(played: Boolean) {
        preference.save(QUIZ_PLAYED, played)
    }

    fun setQuizPlayed() {
        setPlayed(true)
    }

    fun updateEmailIfPlayed() {
        // Does nothing while the flag is unset, so setQuizPlayed must come first. A repeat call
        // overwrites the same key.
        if (isPlayed()) domainConfig.externalInfo["QuizModule_QuizId"] = "Quiz-id: ${uid.ID}"
    }

    companion object {
        private const val QUIZ_PLAYED = "QUIZ_PLAYED"
    }
}

/*
 * Manages one joker: checkJoker publishes whether the remote quiz config enables it for a
 * question, along with the remaining count, and onJokerClicked spends it.
 */
package quiz2

import androidx.lifecycle.MutableLiveData
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider

class JokerViewModel(
        private val configProvider: FirebaseConfigValuesProvider
) {

    private var remainingJokers = 1

    val jokerFeatureEnabled = MutableLiveData<Boolean>()
    val jokerCount = MutableLiveData<Int>()
    val jokerOnHide = MutableLiveData<Int>()

    fun checkJoker(questionIndex: Int) {
        val jokerActive = configProvider.quizConfig?.quizJoker?.active
        // A missing or non-numeric threshold becomes Int.MAX_VALUE, which keeps the joker off.
        val activeNumber = configProvider.quizConfig?.quizJoker?.numberOfQuiz?.toIntOrNull() ?: Int.MAX_VALUE

        // Example: numberOfQuiz "3" with active "true" enables it for question index 3 and later.
        val active = jokerActive?.toBoolean() == true && activeNumber <= questionIndex
        jokerFeatureEnabled.postValue(active)
        jokerCount.postValue(remainingJokers)
    }

    fun onJokerClicked(questionIndex: Int) {
        jokerCount.postValue(--remainingJokers)
        jokerOnHide.postValue(questionIndex)
    }

    companion object
}

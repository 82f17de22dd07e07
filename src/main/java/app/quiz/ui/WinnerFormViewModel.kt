package app.quiz.ui

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import quiz3.QuizLogoProvider
import quiz3.QuizWinnerManager
import quiz3.QuizWinnerSaver

/**
 * Holds the winner form for one quiz. init must run before onSendClick, because the save and the
 * winner flag both use quizId.
 */
class WinnerFormViewModel(
    private val winnerUseCase: QuizWinnerSaver,
    private val firebaseConfig: FirebaseConfigValuesProvider,
    private val isWinnerUseCase: QuizWinnerManager,
    private val logoUseCase: QuizLogoProvider
) : ViewModel() {

    var quizId = ""

    @JvmField
    val onWinnerSaved = MutableLiveData<String>()
    @JvmField
    val onError = MutableLiveData<String>()
    @JvmField
    val onProgress = MutableLiveData<Boolean>()
    val onEmptyField = MutableLiveData<Boolean>()
    val onTitle = MutableLiveData<String>()

    @JvmField
    val topLogo = MutableLiveData<Uri?>()

    fun init(quizId: String){
        this.quizId = quizId
        // A missing quiz config or title gives an empty title rather than null.
        onTitle.value = firebaseConfig.quizConfig?.winnerTitle ?: ""
        // postValue lets the logo callback deliver from any thread. A null logo is ignored, so
        // topLogo keeps its previous value.
        logoUseCase.getLogo(
            quizId,
            { uri ->
                uri?.let { topLogo.postValue(it) }
            }
        )
    }

    fun onSendClick(
        secondName: String,
        firstName: String,
        email: String,
        telephone: String,
        address: String,
        postalCode: String
    ) {
        // Only empty strings block sending, so a field holding only spaces passes this check.
        if (
            secondName.isEmpty() ||
            firstName.isEmpty() ||
            email.isEmpty() ||
            telephone.isEmpty() ||
            address.isEmpty() ||
            postalCode.isEmpty()
        ) {
            onEmptyField.value = true
            return
        }

        onProgress.value = true
        winnerUseCase.saveWinner(
            quizId,
            secondName,
            firstName,
            email,
            telephone,
            address,
            postalCode,
            { saved ->
                // Progress ends on success and failure alike.
                onProgress.value = false
                if (saved) {
                    // The save has stored this win, so the read answers another won quiz not yet
                    // posted, or null; the screen leaves on either.
                    isWinnerUseCase.getWinQuiz { wonQuizId -> onWinnerSaved.value = wonQuizId }
                } else {
                    // Failure posts an empty error string rather than a message.
                    onError.value = ""
                }
            }
        )
    }
}

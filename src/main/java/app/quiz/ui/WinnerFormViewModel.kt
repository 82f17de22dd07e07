package app.quiz.ui

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.Event
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.comments.ui.CommentsResultCallback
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

    val onWinnerSaved = MutableLiveData<String>()
    val onError = MutableLiveData<String>()
    val onProgress = MutableLiveData<Boolean>()
    val onEmptyField = MutableLiveData<Event>()
    val onTitle = MutableLiveData<String>()

    val topLogo = MutableLiveData<Uri?>()

    fun init(quizId: String){
        this.quizId = quizId
        // A missing quiz config or title gives an empty title rather than null.
        onTitle.value = firebaseConfig.quizConfig?.winnerTitle ?: ""
        // postValue lets the logo callback deliver from any thread.
        logoUseCase.getLogo(
            quizId,
            { url ->
                topLogo.postValue(Uri.parse(url))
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
            onEmptyField.value = Event(true)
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
            object : CommentsResultCallback {
                override fun onSuccess(msg: String?) {
                    // The quiz is marked as won only once the save reports success.
                    isWinnerUseCase.setWinner(quizId)
                    onWinnerSaved.value = msg
                }

                override fun onError() {
                    onError.value = null
                }
            }
        )
    }
}

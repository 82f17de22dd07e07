/*
 * Sends a quiz winner's contact details to the remote repository on a coroutine. It stores the win
 * locally only when that call succeeds, then reports the result through an optional callback.
 */
package quiz3

import base.BaseCoroutineHolder
import ch.valneZa.i20Min.quiz.data.model.QuizWinnerModel
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.launch
import local.LocalWinRepository
import remote.QuizRepository

class QuizWinnerSaver(
    private val repository: QuizRepository,
    private val localRepository: LocalWinRepository,
    appDispatchers: AppDispatchers,
) : BaseCoroutineHolder(appDispatchers) {

    fun saveWinner(
        quizId: String,
        lastName: String,
        firstName: String,
        email: String,
        phone: String,
        address: String,
        postalCode: String,
        callback: ((Boolean) -> Unit)? = null,
    ) {
        // saveWinner returns at once and the work runs in the holder's scope, so the callback
        // fires later.
        scope.launch {
            // All fields are plain strings passed by position, so this order must match
            // QuizWinnerModel's constructor.
            val curTaskResult = repository
                .createWinner(
                    QuizWinnerModel(
                        quizId,
                        lastName,
                        firstName,
                        email,
                        phone,
                        address,
                        postalCode
                    )
                )
            // Runs after createWinner returns; the win is stored locally only when the remote
            // result reports success.
            if (curTaskResult) {
                localRepository.saveWin(quizId)
            }
            // The result is handed on whether it is true or false, and a null callback is passed
            // along unchanged.
            runAction(BooleanCallback(curTaskResult, callback))
        }
    }
}

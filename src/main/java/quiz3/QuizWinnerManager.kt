/*
 * Finds the first configured quiz that lists the current user identity among its users and whose
 * win is not yet marked posted locally, and reports its id or null to a callback. The lookup runs
 * on the io dispatcher, and the callback is launched on the main dispatcher.
 */
package quiz3

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unitysdk.data.AppDispatchers
import identity.UserIdentity
import local.LocalWinRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuizWinnerManager(
    private val firebaseConfig: FirebaseConfigValuesProvider,
    private val uuid: UserIdentity,
    private val repository: LocalWinRepository,
    appDispatchers: AppDispatchers,
) {
    private val ioScope = CoroutineScope(appDispatchers.io)
    private val coroutineMainScope = CoroutineScope(appDispatchers.main)

    fun getWinQuiz(callback: (String?) -> Unit) {
        ioScope.launch {
            val UUID = uuid.ID

            val winners = firebaseConfig.quizConfig?.winners

            // A missing winners list reports null and ends the io coroutine early.
            if (winners == null) {
                coroutineMainScope.launch {
                    callback(null)
                }
                return@launch
            }

            // First quiz won by this user whose win has not been posted yet
            winners.firstOrNull { quiz ->
                quiz.users
                    ?.any { it.userId == UUID && !repository.isWinPosted(quiz.quizId)}
                    ?: false
            }?.let {
                // A match is reported after one second, while no match reports null without delay.
                delay(1000)
                coroutineMainScope.launch { callback(it.quizId) }
            } ?: run {
                coroutineMainScope.launch {
                    callback(null)
                }
            }
        }
    }
}

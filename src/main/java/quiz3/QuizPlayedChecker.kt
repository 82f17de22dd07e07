/*
 * Turns the local repository's callback-based played check into a suspending call that waits until
 * BooleanResumeCallback resumes it.
 */
package quiz3

import kotlinx.coroutines.suspendCancellableCoroutine
import local.LocalQuizRepository

class QuizPlayedChecker(
    private val localRepository: LocalQuizRepository,
) {

    suspend fun isQuizPlayed(quizId: String): Boolean = checkLocal(quizId)

    private suspend fun checkLocal(quizId: String): Boolean = suspendCancellableCoroutine { cont ->
        localRepository.isPlayed(quizId, BooleanResumeCallback(cont))
    }
}

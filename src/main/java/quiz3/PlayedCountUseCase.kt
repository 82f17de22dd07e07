/*
 * Turns the local repository's callback-based played-count lookup into a suspending call that
 * returns the count.
 */
package quiz3

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import local.LocalQuizRepository

class PlayedCountUseCase(
    private val localRepository: LocalQuizRepository
) {
    private suspend fun getData(): Int {
        // The coroutine stays suspended until the callback passed the continuation resumes it.
        return suspendCancellableCoroutine { continuation: CancellableContinuation<Int> ->
            localRepository.getPlayedCount(IntResumeCallback(continuation))
        }
    }

    suspend fun getCount(): Int = getData()
}

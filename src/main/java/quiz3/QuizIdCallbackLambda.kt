/*
 * Wraps a callback and, when invoked, passes it the quizId from the given winner config.
 */
package quiz3

import ch.valneza.tmn.data.models.QuizWinnerConfig

class QuizIdCallbackLambda(
    private val callback: (String) -> Unit,
    private val config: QuizWinnerConfig,
) {
    suspend operator fun invoke() {
        callback.invoke(config.quizId)
    }
}

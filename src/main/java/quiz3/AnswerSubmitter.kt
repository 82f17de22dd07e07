/*
 * Posts a quiz answer to the user repository in the background. The domain result is copied field
 * by field into the data model and sent from a coroutine on the I/O dispatcher, so postAnAnswer
 * returns at once.
 */
package quiz3

import ch.valneZa.i20Min.quiz.data.model.AnswerResultModel
import ch.valneZa.i20Min.quiz.domain.models.AnswerResult
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.UserRepository

class AnswerSubmitter(
    private val userRepository: UserRepository,
    appDispatchers: AppDispatchers
) {
    private val scope = CoroutineScope(appDispatchers.io)

    private fun map(result: AnswerResult): AnswerResultModel =
        AnswerResultModel(
            result.quizId,
            result.correct,
            result.questionId,
            result.responseTime
        )

    fun postAnAnswer(answer: AnswerResult) {
        // No job is kept, so the caller gets no result and cannot cancel the post.
        scope.launch {
            userRepository.postAnswer(map(answer))
        }
    }
}

package repository

import ch.valneZa.i20Min.quiz.data.model.AnswerResultModel
import okhttp3.OkHttpClient
import remote.postQuizJson

/** The quiz back end's answers: sends each answer of the user. */
class UserRepository(
    private val client: OkHttpClient,
    private val baseUrl: () -> String?
) {
    suspend fun postAnswer(answer: AnswerResultModel): Boolean =
        client.postQuizJson(baseUrl(), "/answers", answer)
}

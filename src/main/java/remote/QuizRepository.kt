package remote

import ch.valneZa.i20Min.quiz.data.model.QuizWinnerModel
import okhttp3.OkHttpClient

/** The quiz back end's winners: sends the winner form of a won quiz. */
class QuizRepository(
    private val client: OkHttpClient,
    private val baseUrl: () -> String?
) {
    /** True when the back end took the winner. */
    suspend fun createWinner(winner: QuizWinnerModel): Boolean =
        client.postQuizJson(baseUrl(), "/winners", winner)
}

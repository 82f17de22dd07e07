package datasource

import remote.QuizBackend
import remote.getQuizText

/** The encrypted location (logo path) of each quiz, as the quiz back end ([backend]) gives it. */
class LocationRepository(private val backend: QuizBackend) {
    suspend fun getLocation(quizId: String): String? =
        backend.getQuizText("/locations/$quizId")?.trim()?.takeIf { it.isNotEmpty() }
}

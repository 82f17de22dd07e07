package local

import app.quiz.db.QuizRepositoryHelper
import ch.valneZa.i20Min.quiz.data.local.db.PostedWinEntity
import ch.valneZa.i20Min.quiz.data.local.db.QuizDatabase
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.withContext

/** The won quizzes whose winner form this device has sent, kept in the quiz database ([helper]). */
class LocalWinRepository(
    private val helper: QuizRepositoryHelper,
    database: QuizDatabase,
    private val appDispatchers: AppDispatchers,
) {
    suspend fun isWinPosted(quizId: String): Boolean =
        withContext(appDispatchers.io) { helper.countById(quizId) > 0 }

    suspend fun saveWin(quizId: String) {
        withContext(appDispatchers.io) { helper.insert(PostedWinEntity(quizId)) }
    }
}

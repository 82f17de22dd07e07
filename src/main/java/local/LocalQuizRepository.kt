package local

import ch.valneZa.i20Min.quiz.data.local.db.PlayedQuizEntity
import ch.valneZa.i20Min.quiz.data.local.db.QuizDao
import ch.valneZa.i20Min.quiz.data.local.db.QuizDatabase
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The quizzes this device played, kept in the quiz database ([dao]). The queries run on the io
 * dispatcher; answers go to the given callbacks on the main dispatcher.
 */
class LocalQuizRepository(
    private val dao: QuizDao,
    database: QuizDatabase,
    private val appDispatchers: AppDispatchers,
) {
    private val ioScope = CoroutineScope(appDispatchers.io)

    fun setPlayed(quizId: String) {
        ioScope.launch { dao.insert(PlayedQuizEntity(quizId)) }
    }

    fun isPlayed(quizId: String, callback: (Boolean) -> Any?) {
        ioScope.launch {
            val played = dao.countById(quizId) > 0
            withContext(appDispatchers.main) { callback(played) }
        }
    }

    fun getPlayedCount(callback: (Int) -> Any?) {
        ioScope.launch {
            val count = dao.count()
            withContext(appDispatchers.main) { callback(count) }
        }
    }
}

package app.quiz.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.valneZa.i20Min.quiz.data.local.db.PostedWinEntity

/** The won quizzes whose winner form was sent. Blocking calls: run them off the main thread. */
@Dao
interface QuizRepositoryHelper {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(win: PostedWinEntity)

    @Query("SELECT COUNT(*) FROM posted_win WHERE quizId = ?")
    fun countById(quizId: String): Int
}

package ch.valneZa.i20Min.quiz.data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The quizzes this device has played. Blocking calls: run them off the main thread. */
@Dao
interface QuizDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(quiz: PlayedQuizEntity)

    @Query("SELECT COUNT(*) FROM played_quiz WHERE quizId = ?")
    fun countById(quizId: String): Int

    @Query("SELECT COUNT(*) FROM played_quiz")
    fun count(): Int
}

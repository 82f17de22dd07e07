package ch.valneZa.i20Min.quiz.data.local.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A quiz this device has played. */
@Entity(tableName = "played_quiz")
data class PlayedQuizEntity(
    @PrimaryKey var quizId: String = ""
)

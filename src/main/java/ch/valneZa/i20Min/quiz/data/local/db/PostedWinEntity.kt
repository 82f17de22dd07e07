package ch.valneZa.i20Min.quiz.data.local.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A won quiz whose winner form this device has sent. */
@Entity(tableName = "posted_win")
data class PostedWinEntity(
    @PrimaryKey var quizId: String = ""
)

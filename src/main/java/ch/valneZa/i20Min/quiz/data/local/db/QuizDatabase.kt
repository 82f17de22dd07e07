/*
 * Declares the Room database with the played_quiz and posted_win tables at schema version 1,
 * exposes its two DAOs, and builds it under a fixed file name.
 */
package ch.valneZa.i20Min.quiz.data.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.quiz.db.QuizRepositoryHelper

/** The quiz's database: the quizzes played here and the wins whose form was sent. */
@Database(entities = [PlayedQuizEntity::class, PostedWinEntity::class], version = 1, exportSchema = false)
abstract class QuizDatabase : RoomDatabase() {
    abstract fun quizDao(): QuizDao

    abstract fun quizRepositoryHelper(): QuizRepositoryHelper

    companion object {
        const val DATABASE_NAME = "quiz.db"

        /**
         * Uses the application context, so no activity is held; each call builds a new instance.
         */
        fun buildDatabase(context: Context): QuizDatabase =
            Room.databaseBuilder(context.applicationContext, QuizDatabase::class.java, DATABASE_NAME).build()
    }
}

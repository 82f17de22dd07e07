/*
 * The Room database of RateTrackingDTO rows at schema version 1; it exposes the DAO and builds the
 * database under one file name.
 */
package ch.valneZa.i20Min.rate.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ch.valneZa.i20Min.rate.data.database.model.RateTrackingDTO
import ratedao.RateTrackingDao

/** The rate-app prompt's database: the user actions it counts (RateTracker). */
@Database(entities = [RateTrackingDTO::class], version = 1, exportSchema = false)
abstract class RateDataBase : RoomDatabase() {
    abstract fun rateTrackingDao(): RateTrackingDao

    companion object {
        const val DATABASE_NAME = "rate.db"

        /**
         * Each call builds a new instance, tied to the application context rather than to a
         * caller's activity.
         */
        fun buildDatabase(context: Context): RateDataBase =
            Room.databaseBuilder(context.applicationContext, RateDataBase::class.java, DATABASE_NAME).build()
    }
}

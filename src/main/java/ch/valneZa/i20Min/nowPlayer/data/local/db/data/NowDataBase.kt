/*
 * Builds a Room database file named nowPlayer.db that holds the communityNOW entity, with
 * Converters supplying column type conversions such as those for Date fields.
 */
package ch.valneZa.i20Min.nowPlayer.data.local.db.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ch.valneZa.i20Min.nowPlayer.data.local.db.dao.NowCommunityDao
import ch.valneZa.i20Min.nowPlayer.data.local.db.model.NowCommunityDTO
import ch.valneza.unitysdk.data.local.db.converter.Converters

/**
 * With exportSchema false, no schema file is written, and raising the version without a migration
 * hits the destructive fallback below.
 */
@Database(
    entities = [
        NowCommunityDTO::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(
    Converters::class
)
abstract class NowDataBase : RoomDatabase() {

    abstract fun communityDao(): NowCommunityDao

    companion object {
        /**
         * Using the application context keeps the database from holding an Activity, and the
         * destructive fallback drops and recreates tables on an unmigrated version change, losing
         * stored rows.
         */
        fun buildDatabase(context: Context): NowDataBase {
            return Room
                .databaseBuilder(context.applicationContext, NowDataBase::class.java, "nowPlayer.db")
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}

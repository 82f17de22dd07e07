/*
 * Declares the Room database that holds one table of podcast episode states at schema version 1
 * and exposes its PodcastStateDao. buildDatabase opens it on the application context, so the
 * database holds no activity.
 */
package ch.valneZa.i20Min.music.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ch.valneZa.i20Min.music.data.local.dao.PodcastStateDao
import ch.valneZa.i20Min.music.data.local.model.PodcastEpisodeState

/**
 * With exportSchema false no schema file is written. Any change to the entity needs a higher
 * version and a migration for existing installs.
 */
@Database(entities = [PodcastEpisodeState::class], version = 1, exportSchema = false)
abstract class MusicDatabase : RoomDatabase() {
    abstract fun podcastStateDao(): PodcastStateDao

    companion object {
        const val DATABASE_NAME = "music.db"

        /** The app's music database (stored podcast positions), on the application context. */
        fun buildDatabase(context: Context): MusicDatabase =
            Room.databaseBuilder(context.applicationContext, MusicDatabase::class.java, DATABASE_NAME).build()
    }
}

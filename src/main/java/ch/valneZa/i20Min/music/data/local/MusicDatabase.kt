package ch.valneZa.i20Min.music.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import ch.valneZa.i20Min.music.data.local.dao.PodcastStateDao
import ch.valneZa.i20Min.music.data.local.model.PodcastEpisodeState

@Database(entities = [PodcastEpisodeState::class], version = 1, exportSchema = false)
abstract class MusicDatabase : RoomDatabase() {
    abstract fun podcastStateDao(): PodcastStateDao

    companion object {
        const val DATABASE_NAME = "music.db"
    }
}

package ch.valneZa.i20Min.music.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.valneZa.i20Min.music.data.local.model.PodcastEpisodeState

/** The stored playback position of each podcast episode, by the episode's media id. */
@Dao
interface PodcastStateDao {
    @Query("SELECT * FROM podcast_episode_state WHERE id = :id")
    suspend fun get(id: String): PodcastEpisodeState?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(state: PodcastEpisodeState)
}

/*
 * Room entity that stores a saved playback position for a podcast episode, keyed by id.
 */
package ch.valneZa.i20Min.music.data.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "podcast_episode_state")
data class PodcastEpisodeState(
    @PrimaryKey var id: String = "",
    var currentPosition: Long = 0
)

/*
 * Downloads podcast RSS feeds, parses them into channels, and keeps each episode's playback
 * position in a local Room table. Position reads suspend on the DAO. Both write entry points
 * launch a transaction on a scope owned by the repository on the main dispatcher and return at
 * once, so a read right after a write may not see it yet.
 */
package ch.valneZa.i20Min.music.data.repository

import androidx.room.withTransaction
import ch.valneZa.i20Min.music.data.local.MusicDatabase
import ch.valneZa.i20Min.music.data.local.dao.PodcastStateDao
import ch.valneZa.i20Min.music.data.local.model.PodcastEpisodeState
import ch.valneZa.i20Min.music.data.misc.parsers.PodcastRSSParser
import ch.valneZa.i20Min.music.data.remote.PodcastsService
import ch.valneza.tmn.data.models.remoteConfig.PodcastChannel
import ch.valneza.unity.di.AppScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AppScope
class PodcastsRepository(
    private val podcastEpisodeStateDao: PodcastStateDao,
    private val podcastsService: PodcastsService,
    private val db: MusicDatabase,
    private val podcastRSSParser: PodcastRSSParser
) {

    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    suspend fun getPodcastChannel(url: String, index: Int): PodcastChannel? {
        return try {
            // execute() blocks the calling thread even though the function is suspend. Network,
            // parse and cast failures, including a null body, all become null.
            val body = podcastsService.getPodcastRss(url).execute().body()
            podcastRSSParser.parseXML(body, index) as PodcastChannel
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun getPodcastEpisodePos(mediaId: String): Long {
        // Episodes with no stored state start at position 0.
        return podcastEpisodeStateDao.get(mediaId)?.currentPosition ?: 0L
    }

    fun onEpisodeListened(id: String, currentProgress: Long) {
       onEpisodeStateUpdated(PodcastEpisodeState(id, currentProgress))
    }

    fun updatePodcastEpisodeProgress(id: String, currentProgress: Long) {
        onEpisodeStateUpdated(PodcastEpisodeState(id, currentProgress))
    }

    private fun onEpisodeStateUpdated(podcastEpisodeState: PodcastEpisodeState) {
        coroutineScope.launch {
            db.withTransaction {
                podcastEpisodeStateDao.insert(podcastEpisodeState)
            }
        }
    }
}

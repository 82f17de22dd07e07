/*
 * Builds the media list shown as a channel's recent history. getHistoryForChannel fetches live and
 * history info concurrently, maps each Track to a non-browsable, playable MediaItem through
 * mapTrackItem, and puts the currently playing track first. It returns an empty list in the
 * lessentiel build or when any step throws.
 */
package ch.valneZa.i20Min.music.domain.usecases

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import ch.valneZa.i20Min.music.data.model.MusicResponse
import ch.valneZa.i20Min.music.data.model.Track
import ch.valneZa.i20Min.music.data.model.hasHistory
import ch.valneZa.i20Min.music.data.model.isSuccess
import ch.valneZa.i20Min.music.data.repository.MusicRepository
import ch.valneZa.i20Min.music.domain.media.extensions.decodeMetaString
import ch.valneZa.i20Min.music.misc.utils.MusicUtils
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class RadioHistoryUseCase(
    private val repository: MusicRepository,
    private val musicUtils: MusicUtils,
) {
    private fun mapTrackItems(it: MusicResponse): List<MediaItem> {
        return mapTrackItem(it.response?.track?.history, false)
    }

    /**
     * A null list yields an empty list. Each item gets a history-prefixed id, the track preview as
     * its URI, decoded text fields, and extras carrying the id, a fixed 30-second duration and the
     * liveSong flag.
     */
    private fun mapTrackItem(list: List<Track>?, liveSong: Boolean) = list?.map { track ->
        MediaItem.Builder().apply {
            setMediaId("__HISTORY___" + track.id)
            setUri(track.trackPreview)
            setMediaMetadata(
                MediaMetadata.Builder().apply {
                    setIsBrowsable(false)
                    setTitle(track.trackTitle?.decodeMetaString())
                    setAlbumTitle(track.trackAlbum?.decodeMetaString())
                    setArtist(track.trackArtist?.decodeMetaString())
                    setDisplayTitle(track.trackTitle?.decodeMetaString())
                    setDescription(musicUtils.getHistoryTrackTimestamp(track.trackStart, 0L))
                    setArtworkUri(Uri.parse(track.trackAlbumCover))
                    setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
                    setIsPlayable(true)
                    setExtras(Bundle().apply {
                        putString("extraId", track.id)
                        putLong("metaDurationSec", 30L)
                        putBoolean("liveSong", liveSong)
                    })
                }.build(),
            )
        }.build()
    } ?: listOf()

    suspend fun getHistoryForChannel(channelId: String, externalScope: CoroutineScope): List<MediaItem> {
        if (AppConfig.isLessentielVersion()) {
            return listOf()
        }
        try {
            // awaitAll keeps argument order, so index 0 is the live response and index 1 the
            // history. Each async gets its own SupervisorJob, so a failure reaches the catch
            // through awaitAll instead of cancelling externalScope's job.
            return awaitAll(
                externalScope.async(SupervisorJob()) { repository.getLiveInfo(channelId) },
                externalScope.async(SupervisorJob()) { repository.getHistoryInfo(channelId) },
            ).let {
                val musicResponseHistory = it[1]

                val historyList =
                    if (musicResponseHistory.isSuccess && musicResponseHistory.hasHistory()) {
                        mapTrackItems(musicResponseHistory)
                    } else {
                        listOf()
                    }.toMutableList()

                val songs = it[0].response?.track?.playing

                // Only the first playing track is used, and it is mapped with liveSong set to
                // true.
                val livePlayer = mapTrackItem(songs, true).firstOrNull()

                if (livePlayer != null) {
                    // Both ids are built from the same prefix plus track.id, so a live track
                    // already at the head of the history replaces that entry instead of appearing
                    // twice. Otherwise it is inserted at index 0.
                    if (historyList.isNotEmpty() && historyList[0].mediaId == livePlayer.mediaId) {
                        historyList[0] = livePlayer
                    } else {
                        historyList.add(0, livePlayer)
                    }
                }

                historyList
            }
        } catch (e: Throwable) {
            // The error is printed and execution falls through to the empty-list return.
            e.printStackTrace()
        }
        return listOf()
    }
}

/*
 * Looks up the live track of a radio station through the repository and turns it into stream
 * metadata for the current media item. When nothing is found or the lookup fails, the metadata
 * passed in is returned unchanged. A one-shot flag, set by updatePlaybackState when playback newly
 * starts, decides two things on the next lookup: whether the live-stream delay is calibrated, and
 * whether the start position is an estimate or zero.
 */
package ch.valneZa.i20Min.music.domain.usecases

import androidx.media3.common.MediaItem
import ch.valneZa.i20Min.music.data.model.MusicResponse
import ch.valneZa.i20Min.music.data.model.Track
import ch.valneZa.i20Min.music.data.model.liveTrack
import ch.valneZa.i20Min.music.data.repository.MusicRepository
import ch.valneZa.i20Min.music.domain.common.EMPTY_PLAYBACK_STATE
import ch.valneZa.i20Min.music.domain.common.PlaybackState
import ch.valneZa.i20Min.music.domain.media.extensions.decodeMetaString
import ch.valneZa.i20Min.music.domain.media.extensions.extraId
import ch.valneZa.i20Min.music.domain.media.model.StreamMetadata
import ch.valneZa.i20Min.music.misc.utils.MusicUtils
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class RadioMetadataUseCase(
    private val metadataRepository: MusicRepository,
    private val musicUtils: MusicUtils,
    private val appDispatchers: AppDispatchers
) {
    /**
     * Each new state is compared with this one, so a repeated identical state does not count as a
     * fresh start.
     */
    private var latestPlaybackState: PlaybackState? = EMPTY_PLAYBACK_STATE
    private var playerStarted = false

    private suspend fun getRadioLiveApi(
        stationId: String,
        currentStreamMetadata: StreamMetadata?
    ): Track? {
        // Any failure, from the fetch or from the matching step, becomes null, which the caller
        // treats as no update.
        return runCatching {
            metadataRepository.getLiveInfo(stationId)
        }.mapCatching {
            findTargetTrack(it, currentStreamMetadata)
        }.getOrNull()
    }

    private fun findTargetTrack(
        info: MusicResponse,
        currentStreamMetadata: StreamMetadata?
    ): Track? {
        // Without a stream title there is nothing to check against, so the live track is ignored.
        if (
            currentStreamMetadata?.title == null
        ) {
            return null
        }
        info.liveTrack()?.let {
            Timber.i("Check live track...")
            // Calibration runs only while no fresh start is pending.
            if (!playerStarted) {
                musicUtils.calibrateLiveStreamDelayIfPossible(
                    currentStreamMetadata, it
                )
            }
            return it
        }
        return null
    }

    suspend fun getStreamMetadata(
        currentMedia: MediaItem, streamMetadata: StreamMetadata?
    ): StreamMetadata? {
        return withContext(appDispatchers.io) {
            val stationId = currentMedia.extraId() ?: ""
            val extraId = currentMedia.mediaId
            val track = getRadioLiveApi(stationId, streamMetadata)

            Timber.i("Found track title: ${track?.trackTitle} artist: ${track?.trackArtist}")

            if (track == null) {
                return@withContext streamMetadata
            }

            Timber.i("Updated metadata: ${track.trackTitle} artist: ${track.trackArtist}")
            StreamMetadata(
                extraId,
                track.trackArtist?.decodeMetaString(),
                track.trackTitle?.decodeMetaString(),
                track.trackAlbumCover
            ).also {
                // A missing or non-numeric duration such as "3:20" gives 0.
                it.trackDuration = track.trackDuration?.toLongOrNull() ?: 0
                // After a fresh start the flag is cleared here, so only the first lookup after it
                // gets an estimated position; every other lookup starts at zero.
                it.startPosition = when {
                    !playerStarted -> 0
                    else -> {
                        playerStarted = false
                        musicUtils.getApproxPlaybackPosition(track)
                    }
                }
            }
        }
    }

    fun updatePlaybackState(state: PlaybackState?) {
        // True only for a playing state that differs from the last one: after two equal playing
        // states in a row it is false, and null also leaves it false.
        playerStarted = state != latestPlaybackState && state?.isPlaying == true
        latestPlaybackState = state
    }
}

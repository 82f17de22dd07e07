package ch.valneZa.i20Min.music.misc.utils

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import ch.valneZa.i20Min.music.domain.media.model.StreamMetadata
import ch.valneza.tmn.data.models.remoteConfig.PodcastEpisode
import ch.valneza.tmn.data.models.remoteConfig.RadioChannelModel

/** The media id under which the music service plays this radio channel. */
fun RadioChannelModel.getRadioMediaId(): String = "__RADIO__" + id.orEmpty()

/**
 * Builds the media items that the music service plays: the radio channel, podcast episodes, and
 * the radio item updated with what the stream plays now.
 */
class MusicMapperUtils {

    fun mapRadioChannel(radio: RadioChannelModel): MediaItem = MediaItem.Builder()
        .setMediaId(radio.getRadioMediaId())
        .setUri(radio.streamUrl)
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(radio.name)
                .setDisplayTitle(radio.name)
                .setSubtitle(radio.description)
                .setArtworkUri(radio.imageUrl?.let(Uri::parse))
                .setMediaType(MediaMetadata.MEDIA_TYPE_RADIO_STATION)
                .setIsBrowsable(false)
                .setIsPlayable(true)
                .setExtras(Bundle().apply { putString("extraId", radio.id) })
                .build()
        )
        .build()

    /** An episode of the channel [parentId] ([channelName]); its media id is "<parentId>/<episode id>". */
    fun mapPodcastEpisode(parentId: String, channelName: String, episode: PodcastEpisode): MediaItem = MediaItem.Builder()
        .setMediaId("$parentId/${episode.id}")
        .setUri(episode.url)
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(episode.title)
                .setDisplayTitle(episode.title)
                .setArtist(channelName)
                .setSubtitle(channelName)
                .setDescription(episode.date)
                .setArtworkUri(episode.preview?.let(Uri::parse))
                .setMediaType(MediaMetadata.MEDIA_TYPE_PODCAST_EPISODE)
                .setIsBrowsable(false)
                .setIsPlayable(true)
                .setExtras(Bundle().apply {
                    putString("extraId", episode.id)
                    putLong("metaDurationSec", episode.durationSec?.toLongOrNull() ?: 0L)
                })
                .build()
        )
        .build()

    /**
     * The radio item showing the track the stream plays now (artist as subtitle, cover as artwork,
     * duration in the extras); without metadata the item is returned unchanged.
     */
    fun mapMediaItemWithStreamMetadata(mediaItem: MediaItem, streamMetadata: StreamMetadata?): MediaItem {
        streamMetadata ?: return mediaItem
        val extras = Bundle(mediaItem.mediaMetadata.extras ?: Bundle()).apply {
            putLong("metaDurationSec", streamMetadata.trackDuration)
        }
        return mediaItem.buildUpon()
            .setMediaMetadata(
                mediaItem.mediaMetadata.buildUpon()
                    .setDisplayTitle(streamMetadata.title)
                    .setArtist(streamMetadata.artist)
                    .setSubtitle(streamMetadata.artist)
                    .apply { streamMetadata.coverUrl?.let { setArtworkUri(Uri.parse(it)) } }
                    .setExtras(extras)
                    .build()
            )
            .build()
    }
}

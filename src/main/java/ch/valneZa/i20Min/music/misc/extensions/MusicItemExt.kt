package ch.valneZa.i20Min.music.misc.extensions

import androidx.media3.common.MediaItem
import ch.valneZa.i20Min.music.domain.media.extensions.artist
import ch.valneZa.i20Min.music.domain.media.extensions.isLiveSong
import ch.valneZa.i20Min.music.domain.media.extensions.metaDurationSec
import ch.valneZa.i20Min.music.domain.model.MusicItem
import ch.valneZa.i20Min.music.misc.utils.PlaybackPositionUtils
import ch.valneza.tmn.data.models.local.music.MusicItemType
import ch.valneza.tmn.data.models.remoteConfig.PodcastChannel
import ch.valneza.tmn.data.models.remoteConfig.PodcastEpisode

/** The row of a podcast channel in the podcast list and at the head of its episodes. */
fun PodcastChannel.buildPodcastListItem(): MusicItem = MusicItem(
    id = id.orEmpty(),
    type = MusicItemType.PODCAST_CHANNEL,
    name = name,
    title = name,
    description = description,
    preview = preview,
)

/**
 * The row of an episode of the channel [channelId] ([channelName]). Its id is the media id that
 * the music service knows the episode by (see MusicMapperUtils.mapPodcastEpisode), which also
 * keys its stored position; its duration is in seconds.
 */
fun buildPodcastEpisodeItem(episode: PodcastEpisode, channelId: String?, channelName: String?): MusicItem = MusicItem(
    id = "__PODCASTS__$channelId/${episode.id}",
    mediaId = "__PODCASTS__$channelId/${episode.id}",
    type = MusicItemType.PODCAST_EPISODE,
    title = episode.title,
    track = episode.title,
    name = channelName,
    artist = channelName,
    kickword = channelId,
    description = episode.description,
    date = episode.date,
    preview = episode.preview,
    duration = episode.durationSec?.toLongOrNull() ?: 0,
)

/** The row of a track of the radio history; the first, live track is marked live. */
fun MediaItem.buildHistoryItem(): MusicItem = MusicItem(
    id = mediaId,
    mediaId = mediaId,
    type = MusicItemType.HISTORY_TRACK,
    title = mediaMetadata.title?.toString(),
    track = mediaMetadata.title?.toString(),
    artist = artist,
    date = mediaMetadata.description?.toString(),
    preview = mediaMetadata.artworkUri?.toString(),
    duration = metaDurationSec(),
    isLive = isLiveSong(),
)

/** This position or duration in seconds as "m:ss" ("--:--" when negative). */
fun Long.getCurrentPositionTimestamp(): String = PlaybackPositionUtils().getCurrentPositionTimestamp(this)

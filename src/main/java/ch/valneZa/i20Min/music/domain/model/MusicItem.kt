package ch.valneZa.i20Min.music.domain.model

import ch.valneza.tmn.data.models.local.music.MusicItemType
import ch.valneza.unity.sdk.model.domain.ArticleTeaser

/**
 * One row of the music lists: a radio channel, a track of the radio history, a podcast channel or
 * episode, a section title, or an ad (adUnit and articleTeaser). mediaId is the id that the music
 * service plays; playbackPosition is the stored position of a podcast episode, in ms; trackDuration the length of
 * the radio's current track, in seconds; isPlaying marks the item the player plays now.
 */
data class MusicItem(
    val id: String = "",
    val mediaId: String? = null,
    val type: MusicItemType? = null,
    val title: String? = null,
    val name: String? = null,
    val artist: String? = null,
    val track: String? = null,
    val kickword: String? = null,
    val description: String? = null,
    val date: String? = null,
    val preview: String? = null,
    val duration: Long = 0,
    val trackDuration: Long = 0,
    var playbackPosition: Long = 0,
    var isLive: Boolean = false,
    var isPlaying: Boolean = false,
    var isSelected: Boolean = false,
    val isListened: Boolean = false,
    val isFavorite: Boolean = false,
    val showSoundBars: Boolean = false,
    val adUnit: String? = null,
    val articleTeaser: ArticleTeaser? = null,
)

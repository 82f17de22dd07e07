package ch.valneZa.i20Min.music.data.model

import com.google.gson.annotations.SerializedName

/**
 * An answer of the music API: a status and, for the channel calls, the channel's tracks.
 */
data class MusicResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("response") val response: MusicResponseBody? = null,
)

data class MusicResponseBody(
    @SerializedName("track") val track: ChannelTracks? = null,
)

/** The track on air now (playing) and the tracks played before (history), newest first. */
data class ChannelTracks(
    @SerializedName("playing") val playing: List<Track>? = null,
    @SerializedName("history") val history: List<Track>? = null,
)

data class Track(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val trackTitle: String? = null,
    @SerializedName("artist") val trackArtist: String? = null,
    @SerializedName("album") val trackAlbum: String? = null,
    @SerializedName("cover") val trackAlbumCover: String? = null,
    /** Start time of the track, "yyyy-MM-dd HH:mm:ss" in Swiss time. */
    @SerializedName("start") val trackStart: String? = null,
    /** Duration in seconds. */
    @SerializedName("duration") val trackDuration: String? = null,
    @SerializedName("preview") val trackPreview: String? = null,
)

val MusicResponse.isSuccess: Boolean
    get() = status == "success"

fun MusicResponse.hasHistory(): Boolean = !response?.track?.history.isNullOrEmpty()

/** The first track on air, if any. */
fun MusicResponse.liveTrack(): Track? = response?.track?.playing?.firstOrNull()

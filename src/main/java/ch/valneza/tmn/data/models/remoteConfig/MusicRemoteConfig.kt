package ch.valneza.tmn.data.models.remoteConfig

/**
 * The music API of remote config: the base URL of the likes API, and the full URLs of a radio
 * channel's track history and current track.
 */
data class MusicRemoteConfig(
    val musicBaseUrl: String? = null,
    val musicHistoryUrl: String? = null,
    val musicCurrentTrackUrl: String? = null
)

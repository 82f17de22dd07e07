package ch.valneza.tmn.data.models.remoteConfig

/**
 * This class is used to read the skiptime of the preroll video
 */
data class VideoPrerollSkipTime(
    val skiptime : Int = 0
)

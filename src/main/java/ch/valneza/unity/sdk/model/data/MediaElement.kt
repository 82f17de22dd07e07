package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/** A video of an article, as the video back end delivers it, plus the state of its playback. */
data class MediaElement(
    var video_id: String? = null,
    var title: String? = null,
    var thumbnail: String? = null,
    var url_high: String? = null,
    var url: String? = null,
    var duration: String? = null,
    var channel_list: List<Channel>? = null,
    var meta: Map<String, String?>? = null
) : Serializable {
    var community: CommunityData? = null
    var userTriggered: Boolean = false
    var videoDurationShown: Boolean? = false
    var videoRecomendedOrder: Int? = null

    data class Channel(val legacyID: Long? = null, val name: String? = null) : Serializable

    /** The stream to play: the high-quality URL when there is one. */
    fun provideVideoSource(): String? = url_high?.takeIf { it.isNotEmpty() } ?: url
}

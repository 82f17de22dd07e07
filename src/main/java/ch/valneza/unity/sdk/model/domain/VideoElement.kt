package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.TrackingData

/** The video shown by a player page: the article's video and where it was opened from. */
data class VideoElement(
    var id: String? = null,
    var articleId: String? = null,
    var storyId: String? = null,
    var videoAd: String? = null,
    var pageInnerUrl: String? = null,
    var categoryInSlash: String? = null,
    var videoElement: MediaElement? = null
) : java.io.Serializable {
    var mediaElement: MediaElement? = videoElement
    var content: ArticleContent? = null
    var previousVideoId: String? = null
    var mainCategoryName: String? = null
    var mainCategory: String? = null
    var mainCategoryFullUrlPath: String? = null
    var titleHeader: String? = null
    var channelUrl: String? = null
    var trackingData: TrackingData? = null
    var recommenderVideoAuto: Boolean = false
    var adsPlaceholders: VideoAdsPlaceholders? = null
    var isNow: Boolean = false
    var channelUnity: String? = null
    var pageTitle: String? = null

    /** The address that a player plays this video from. */
    val videoPreview: String?
        get() = mediaElement?.provideVideoSource()
}

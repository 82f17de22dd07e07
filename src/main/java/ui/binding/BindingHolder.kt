package ui.binding

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.tda.TDAOpenVideoTrackModel

/**
 * Builds the tracking model of the audience-data event of a video opened from a list: the video
 * twin of TDATrackingUtils.
 */
class BindingHolder {

    /**
     * The model of [teaser] opened from [list]: its title (from its entry in the list), story,
     * category and tracking data, the page position it was opened at and whether it played by
     * itself. The video and channel ids come from the media element once it is loaded.
     */
    fun getOpenVideoTrackModel(
        teaser: ArticleTeaser,
        list: List<FeedItem>?,
        isAutoplay: Boolean,
        positionPage: String?,
        setDefaultPositionPageIfRequired: Boolean
    ): TDAOpenVideoTrackModel {
        val listed = list.orEmpty().filterIsInstance<ArticleTeaser>().firstOrNull { it.id == teaser.id } ?: teaser
        return TDAOpenVideoTrackModel(
            videoId = null,
            title = listed.content?.title ?: listed.title,
            positionPage = positionPage,
            channelId = null,
            resourceId = null,
            category = listed.categoryId ?: listed.category,
            videoPortal = null,
            storyId = listed.id,
            trackingData = listed.trackingData,
            setDefaultPositionPageIfRequired = setDefaultPositionPageIfRequired,
            isAutoplay = isAutoplay
        )
    }
}

package ch.valneZa.i20Min.utils

import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel

/** Builds the tracking models of the audience-data events of stories opened from a list. */
class TDATrackingUtils {

    /**
     * The model of story [storyId] opened from [list]: its title (from its teaser in the list),
     * the page position it was opened at, its tracking data and the category of the feed item.
     */
    fun getOpenStoryTDATrackModel(
        storyId: String?,
        list: List<FeedItem>?,
        storyPositionPage: String?,
        trackingData: TrackingData?,
        feedItemCategoryId: String? = null
    ): UnityStoryTrackModel {
        val teaser = list.orEmpty().filterIsInstance<ArticleTeaser>().firstOrNull { it.id == storyId }
        return UnityStoryTrackModel(
            storyId = storyId,
            title = teaser?.title,
            category = feedItemCategoryId,
            storyPositionPage = storyPositionPage,
            trackingData = trackingData
        )
    }
}

package ch.valneZa.i20Min.video.domain.model

import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * The episodes of the series a video belongs to, and the id of the episode now playing; the next
 * episode is the one after [selectedId] in [seriesItems].
 */
data class VideoEpisodesElement(
    val seriesItems: List<FeedItem>? = null,
    val selectedId: String? = null
)

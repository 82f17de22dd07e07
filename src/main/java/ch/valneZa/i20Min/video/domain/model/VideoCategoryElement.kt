package ch.valneZa.i20Min.video.domain.model

import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * The back-to-channel row of a video list: the channel's name, shown in the row, and its category
 * id, which a click opens.
 */
data class VideoCategoryElement(
    val mainCategoryName: String?,
    val mainCategory: String
) : FeedItem()

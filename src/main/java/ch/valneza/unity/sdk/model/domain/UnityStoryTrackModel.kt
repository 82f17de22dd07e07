package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.TrackingData
import java.io.Serializable

/** How a story was opened (from which list, position and channel), for its tracking events. */
data class UnityStoryTrackModel(
    var storyId: String? = null,
    var title: String? = null,
    var category: String? = null,
    var channelUnity: String? = null,
    var storyPositionPage: String? = null,
    var recommendedEngine: String? = null,
    var trackingData: TrackingData? = null,
    var mainCategoryFullUrlPath: String? = null
) : Serializable

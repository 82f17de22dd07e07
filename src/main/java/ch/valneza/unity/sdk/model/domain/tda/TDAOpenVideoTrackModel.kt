package ch.valneza.unity.sdk.model.domain.tda

import ch.valneza.unity.sdk.model.data.TrackingData

/** An opened video for the audience (TDA) events: which one, from where, in which channel. */
data class TDAOpenVideoTrackModel(
    var videoId: String?,
    var title: String?,
    var positionPage: String?,
    var channelId: String?,
    var resourceId: String?,
    var category: String?,
    var videoPortal: String?,
    var storyId: String?,
    var trackingData: TrackingData?,
    var setDefaultPositionPageIfRequired: Boolean,
    var isAutoplay: Boolean
)

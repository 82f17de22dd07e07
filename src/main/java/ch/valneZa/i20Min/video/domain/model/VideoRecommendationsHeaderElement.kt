package ch.valneZa.i20Min.video.domain.model

import ch.valneza.unity.sdk.model.domain.FeedItem

/** The title row that heads the recommended videos below the player. */
class VideoRecommendationsHeaderElement : FeedItem()

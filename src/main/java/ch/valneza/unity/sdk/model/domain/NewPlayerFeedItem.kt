package ch.valneza.unity.sdk.model.domain

/** An element of the vertical video player's feed. */
abstract class NewPlayerFeedItem : FeedItem()

package ch.valneza.unity.sdk.model.domain

/** A placeholder row shown, shimmering, while a feed loads; [cellType] is "big" or "small". */
data class ShimmerItem(val cellType: String) : FeedItem()

package ch.valneza.unity.sdk.model.domain

/** A native ad slot of a feed, with the size it asks for. */
open class NativeAdTeaser(
    id: String? = null,
    var width: Int = 0,
    var height: Int = 0
) : ArticleTeaser(id = id, type = "ad")

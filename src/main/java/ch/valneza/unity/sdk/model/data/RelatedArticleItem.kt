package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/** The article a video belongs to: its id and the feed it is listed in. */
data class RelatedArticleItem(
    val id: String? = null,
    val feed: String? = null
) : Serializable

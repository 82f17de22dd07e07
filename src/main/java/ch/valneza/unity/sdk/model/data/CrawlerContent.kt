package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * Data holder for crawler content
 */
data class CrawlerContent(
    var category: String? = null,
    var elements: List<CrawlerElement>? = null
) : Serializable

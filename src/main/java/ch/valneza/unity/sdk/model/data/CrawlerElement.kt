package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * Data holder for crawler elements
 */
data class CrawlerElement(
    var type: String? = null,
    var feed: String? = null,
    var content : CrawlerDataItem?) : Serializable

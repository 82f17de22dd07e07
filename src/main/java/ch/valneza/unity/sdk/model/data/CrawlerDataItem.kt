package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * Data holder for crawler data element
 */
data class CrawlerDataItem(
    var titleHeader : String? = null,
    var title: String? = null,
    var lead : String? = null): Serializable

package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * Data holder for crawler video content
 */
data class VideoCrawlerContent(
    var text : String? = null,
    var version : String? = null,
    var date: String? = null,
    var content : CrawlerContent? = null) : Serializable

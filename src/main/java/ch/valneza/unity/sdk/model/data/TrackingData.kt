package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/** Tracking values of a page or teaser, copied per teaser with that teaser's id. */
data class TrackingData(
    val id: String? = null,
    val articleMetaDataId: String? = null,
    val type: String? = null,
    val category: String? = null,
    val title: String? = null,
    val url: String? = null,
    val videoId: String? = null
) : Serializable

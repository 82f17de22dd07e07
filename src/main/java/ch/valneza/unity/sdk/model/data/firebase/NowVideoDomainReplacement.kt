package ch.valneza.unity.sdk.model.data.firebase

import java.io.Serializable

/** A host rewrite for the video player's URLs: [pattern] is replaced by [replacement]. */
data class NowVideoDomainReplacement(
    val pattern: String? = null,
    val replacement: String? = null
) : Serializable

package ch.valneza.unity.sdk.model.data.firebase

import java.io.Serializable

/** The comment validation endpoint and how often (seconds) a draft is validated. */
data class CommentValidateConfig(
    val url: String? = null,
    val validatePeriod: Long? = null
) : Serializable

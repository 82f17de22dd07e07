package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/** The series an article belongs to. */
data class Series(
    val id: String? = null,
    val name: String? = null,
    val url: String? = null
) : Serializable

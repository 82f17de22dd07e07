/*
 * Request payload: an optional page properties map plus a required content URL.
 */
package ch.valneza.unity.domain.usecases.ads

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextualBody(
    val pageProperties: Map<String, Any>?,
    val url: String
)

/*
 * Response payload holding three optional string lists: cohorts, gam and xandr.
 */
package ch.valneza.unity.domain.usecases.ads

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextualResponse(
    val cohorts: List<String>?,
    val gam: List<String>?,
    val xandr: List<String>?
)

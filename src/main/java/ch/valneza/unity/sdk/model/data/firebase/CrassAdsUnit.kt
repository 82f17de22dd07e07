package ch.valneza.unity.sdk.model.data.firebase

import java.io.Serializable

/** A section's own ad unit for its native ("crass") ads: the section's category id and the unit. */
data class CrassAdsUnit(
    val categoryId: String? = null,
    val adUnit: String? = null
) : Serializable

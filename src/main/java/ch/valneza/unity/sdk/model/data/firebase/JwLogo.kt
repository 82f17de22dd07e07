/*
 * Holds a logo switch and the list of logos it governs.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

/**
 * logos is a var so the list can be replaced after parsing.
 */
data class JwLogo(
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("logos")
    var logos: List<JwLogoItem>?,
)

/*
 * Describes one logo entry read from camelCase JSON keys: its type, its position, the image url
 * and the link target.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

/**
 * logoUrl reads the JSON key url, and autoHide defaults to false.
 */
data class JwLogoItem(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("position")
    val position: String? = null,
    @SerializedName("url")
    val logoUrl: String? = null,
    @SerializedName("linkUrl")
    val linkUrl: String? = null,
    @SerializedName("autoHide")
    val autoHide: Boolean? = false
)

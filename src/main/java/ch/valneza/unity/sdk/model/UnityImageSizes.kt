/*
 * Gson maps the JSON keys tablet and phone onto two nullable lists, each item pairing a variant
 * with a type.
 */
package ch.valneza.unity.sdk.model

import com.google.gson.annotations.SerializedName

data class UnityImageSizes(
        @SerializedName("tablet")
        val tablet : MutableList<ImageItems>? = null,
        @SerializedName("phone")
        val phone : MutableList<ImageItems>? = null
) {
    data class ImageItems(
            val variant: String?,
            val type: String?
    )
}

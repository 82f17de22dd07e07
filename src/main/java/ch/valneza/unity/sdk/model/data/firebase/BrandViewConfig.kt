/*
 * Holds brand view settings that Gson maps from JSON, with each property bound to the key in its
 * SerializedName, so renaming a Kotlin property keeps the JSON key.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

/**
 * Sizes, paddings and the show count stay nullable strings, so callers must parse them and handle
 * null or non-numeric text.
 */
data class BrandViewConfig(
    @SerializedName("enabled")
    var enabled: Boolean? = false,
    @SerializedName("image_left")
    var imageLeft: String? = null,
    @SerializedName("image_left_dark")
    var imageLeftDark: String? = null,
    @SerializedName("image_right")
    var imageRight: String? = null,
    @SerializedName("image_right_dark")
    var imageRightDark: String? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("height")
    var height: String? = null,
    @SerializedName("height_tablet")
    var heightTablet: String? = null,
    @SerializedName("padding_bottom")
    var paddingBottom: String? = null,
    @SerializedName("padding_side")
    var paddingSide: String? = null,
    @SerializedName("number_of_shows")
    var numberOfShows: String? = null,
    @SerializedName("campaignId")
    var campaignId: String? = null
)

/*
 * Holds a single nullable switch for ads, defaulting to false.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class NowAdConfig(
    @SerializedName("enabled")
    val enabled: Boolean? = false,
)

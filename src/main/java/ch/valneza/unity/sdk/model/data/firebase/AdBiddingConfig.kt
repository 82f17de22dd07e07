/*
 * Holds ad bidding settings parsed by Gson, with each property read from the snake_case key named
 * in its SerializedName annotation.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

/**
 * Only id, name and bundle lack defaults, so Kotlin callers must pass them; id and bundle come
 * from the android_id and android_bundle keys.
 */
data class AdBiddingConfig(
    @SerializedName("url")
    val url: String? = null,

    @SerializedName("inv_code")
    val invCode: String? = null,
    @SerializedName("member")
    val member: String? = null,

    @SerializedName("domain")
    val domain: String? = null,

    @SerializedName("time_out_in_ms")
    val timeOutInMs: Long? = null,

    @SerializedName("ad_request_delay_in_ms")
    val adRequestDelayInMs: Long? = null,

    @SerializedName("enabled")
    val enabled: Boolean? = false,

    @SerializedName("android_id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("android_bundle")
    val bundle: String?,
)

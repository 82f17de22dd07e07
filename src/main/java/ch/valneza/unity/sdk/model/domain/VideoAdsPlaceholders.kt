package ch.valneza.unity.sdk.model.domain

import java.io.Serializable

/**
 * Values that a video's ad requests fill in: the page's sharing URL and the app-set id's scope and
 * id.
 */
data class VideoAdsPlaceholders(
    val urlValue: String? = null,
    val adsScope: Int? = null,
    val adsUuid: String? = null
) : Serializable {
    val sharingUrl: String?
        get() = urlValue
}

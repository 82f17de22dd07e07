package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

/** Remote config "teaser_settings": the teasers' settings of the news and video tabs, and image fallback colours. */
data class TeaserSettingsConfig(
    @SerializedName("news_tab")
    val newsTab: TabSettings? = null,
    @SerializedName("video_tab")
    val videoTab: TabSettings? = null,
    val lightImageFallbackColor: String? = null,
    val darkImageFallbackColor: String? = null
) {
    /** One tab's teaser settings; [valsavelEnabled] is "true" or a number string. */
    data class TabSettings(
        val videoTeaserShowsVideoDuration: Boolean? = null,
        val allowAnimatedTeasers: Boolean? = null,
        val valsavelEnabled: String? = null
    )
}

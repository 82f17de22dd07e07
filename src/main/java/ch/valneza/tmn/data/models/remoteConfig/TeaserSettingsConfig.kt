/*
 * Groups nested news tab settings with two fallback colour strings; Gson fills newsTab from the
 * JSON key news_tab.
 */
package ch.valneza.tmn.data.models.remoteConfig

import com.google.gson.annotations.SerializedName

data class TeaserSettingsConfig(
    @SerializedName("news_tab")
    val newsTab: NewsTabConfig?,
    val lightImageFallbackColor: String?,
    val darkImageFallbackColor: String?
)

package ch.valneza.unity.ui.feature.ads.domain

import ch.valneza.unity.ui.base.config.UnityTargetConfig

/** The video source part of a video ad unit: a category path without its outer slashes. */
fun getVideoSource(mainCategoryFullUrlPath: String?): String = mainCategoryFullUrlPath.orEmpty().trim('/')

/**
 * The video ad tag with its ad unit (the base ad unit, prefixed where the tenant says so, then the
 * video source), video source and time filled in. Null without a tag.
 */
fun buildAdsVideoUrl(unityTargetConfig: UnityTargetConfig, videoAdTag: String?, videoSource: String): String? {
    if (videoAdTag.isNullOrEmpty()) return null
    val adsParameters = unityTargetConfig.adsParameters
    val baseAdUnit = adsParameters.dfp.baseAdUnit.let { base ->
        adsParameters.adUnitPrefixProvider?.getBaseAdUnitWithPrefix(base) ?: base
    }
    return withAdServerSetting(videoAdTag)
        .replace("[ad_unit_id]", baseAdUnit + videoSource)
        .replace("[video_source]", videoSource)
        .replace("[timestamp]", (System.currentTimeMillis() / 1000).toString())
}

/** A video ad tag whose server (the tag before '?') is the setting "video.ads.url" where one is given. */
fun withAdServerSetting(tag: String): String = System.getProperty("video.ads.url")?.let { it + "?" + tag.substringAfter('?') } ?: tag

/*
 * Builds the custom-parameter string for a preroll video ad request. getParameters collects the
 * DFP parameters and video metadata into a mutable map. build then adds Goldlayer and Prebid
 * targeting from the ads manager. Where keys collide, the map added later wins. Finally the merged
 * map is flattened into key=value pairs joined by &, and its separators are percent-encoded so the
 * result travels as a single value.
 */
package ch.valneza.unity.domain.usecases.ads

import ch.valneza.unity.domain.usecases.ads.data.AdLoadingPlace
import ch.valneza.unity.sdk.model.domain.VideoElement

class PrerollAdsCustomParametersBuilder(
    private val adsManager: UnityAdsManager,
    private val dfpParameters: DfpAdsCustomParametersBuilder,
) {

    // Maps the video duration in seconds to a size bucket
    private fun durationAsTShirtSize(duration: Int): String {
        // Each branch is an inclusive upper bound: 9 gives XS, 15 gives S, 16 gives M, 120 gives
        // XXL, and 0 or negative values give XS.
        return when {
            duration <= 9 -> "XS"
            duration <= 15 -> "S"
            duration <= 29 -> "M"
            duration <= 59 -> "L"
            duration <= 119 -> "XL"
            else -> "XXL"
        }
    }

    // Percent-encodes the separators so the whole parameter string can be passed as one value
    private fun encodeCharacters(customParams: String) = customParams
        .replace("=", "%3D")
        .replace("&", "%26")
        .replace(",", "%2C")

    suspend fun build(
        targetingConsent: Boolean,
        item: VideoElement,
        adTag: String? = null,
        contentUrl: String,
    ): String {

        // The base parameters skip the targeting cache, while the Goldlayer call below uses its
        // cache and receives these parameters as input.
        val parameters =
            getParameters(
                targetingConsent,
                item,
                useGoldlayerCache = false,
                contentUrl = contentUrl
            )
        val map =
            parameters + adsManager
                .getGoldlayerVideoTargeting(
                    targetingConsent,
                    adTag = adTag,
                    targeting = parameters,
                    useGoldlayerCache = true,
                    contentUrl = contentUrl
                )
        // The videoid key exists only when the media element has a video_id.
        val videoId = parameters["videoid"] as String?
        val adUnitId = getAdUnitIdFromAdTag(adTag)
        val customParams =
            map + adsManager.getPrebidVideoTargeting(contentUrl, videoId, true, parameters, adUnitId)

        // Example: {a=[x, y], b=1} becomes "a=x,y&b=1", which is then encoded to
        // "a%3Dx%2Cy%26b%3D1".
        return customParams.map {
            val key = it.key
            var value = it.value
            if (value is List<*>) {
                // List elements that are not Strings are dropped. If the join throws, the list's
                // toString() is used instead.
                value = runCatching { value.filterIsInstance<String>().joinToString(",") }
                    .getOrDefault(value.toString())
            }
            "$key=$value"
        }.joinToString(separator = "&")
            .let { encodeCharacters(it) }
    }

    /**
     * useGoldlayerCache is forwarded to the DFP builder as useTargetingCache. Each call returns a
     * fresh map.
     */
    fun getParameters(
        targetingConsent: Boolean,
        item: VideoElement,
        useGoldlayerCache: Boolean,
        contentUrl: String?,
    ): MutableMap<String, Any> {
        val customParams = mutableMapOf<String, Any>()
        val adTagId = item.videoAd
        // DFP parameters go in first, so the video-specific keys set below overwrite any with the
        // same name.
        customParams +=
            dfpParameters.getParameters(
                targetingConsent = targetingConsent,
                storyId = item.storyId,
                contentUrl = contentUrl,
                adUnitId = adTagId,
                useTargetingCache = useGoldlayerCache,
                adLoadingPlace = AdLoadingPlace.VIDEO_CHANNEL.toString(),
            )
        val mediaElement = item.mediaElement
        mediaElement?.video_id?.let { customParams["videoid"] = it }
        mediaElement?.let {
            // A missing or non-numeric duration counts as 0 and so gives XS.
            customParams["duration"] = durationAsTShirtSize(it.duration?.toIntOrNull() ?: 0)
        }
        mediaElement?.let {
            it.meta?.get("geoblocking")?.let { value -> customParams["geoblocking"] = value }
        }
        mediaElement?.let {
            it.meta?.get("aspect_ratio")?.let { value -> customParams["aspectratio"] = value }
        }
        // The key is added only when true, so false is never sent.
        if (item.recommenderVideoAuto) {
            customParams["recommendervideo"] =
                item.recommenderVideoAuto.toString()
        }
        // Sent as the metadata gives it; its commas are percent-encoded later in build, its spaces not.
        mediaElement?.meta?.get("content_category")?.let {
            customParams["content_category"] = it
        }

        // Added last, so it replaces any videoidfa the DFP parameters contained. It is omitted
        // when the advertising id is null.
        adsManager.advertisingId?.let { customParams["videoidfa"] = it }
        return customParams
    }
}

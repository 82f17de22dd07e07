package ch.valneza.unity.sdk.model.data.firebase

import java.io.Serializable

/**
 * Remote config "video": the video player's settings. The "now" player's sponsor logos, the merged
 * teaser video and crawler-text URLs, and the host rewrite of its video URLs.
 */
data class VideoConfig(
    val nowSponsorLogo: String? = null,
    val nowSponsorTeaserLogo: String? = null,
    val nowTeaserMergedVideoURL: String? = null,
    val nowTeaserCrawlerTextURL: String? = null,
    val nowVideoDomainReplacement: NowVideoDomainReplacement? = null
) : Serializable

package ch.valneza.tmn.data.models.network

import java.io.Serializable

/**
 * A set of overlays from remote config, one per site area (article, video, lifestyle in light and
 * dark), switched on as a whole by [enabled]. [showOnFront] says whether the feature the set
 * restricts stays on the front page.
 */
data class CustomOverlaySlugRCSet(
    val enabled: Boolean? = null,
    val showOnFront: Boolean? = null,
    val article: CustomOverlaySlug? = null,
    val video: CustomOverlaySlug? = null,
    val lifestyle: CustomOverlaySlug? = null,
    val lifestyleDark: CustomOverlaySlug? = null
) : Serializable

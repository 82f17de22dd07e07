package ch.valneza.unitystory.ui.video.extensions

import ch.valneza.unity.sdk.model.data.MediaElement

private const val DEFAULT_PLAYER_RATIO = 16f / 9f

/**
 * The width:height ratio that the player of this video takes, e.g. 1.7777778 for 16:9: the one
 * its meta gives ("width" and "height"), else 16:9. A portrait video keeps its ratio on a phone
 * once it plays; on a tablet, and before playback ([beforePlay]), it is shown in a 16:9 box.
 */
fun MediaElement.getPlayerRatio(isTablet: Boolean, beforePlay: Boolean = true): Float {
    val width = meta?.get("width")?.toFloatOrNull()
    val height = meta?.get("height")?.toFloatOrNull()
    val ratio = if (width != null && height != null && width > 0f && height > 0f) width / height else DEFAULT_PLAYER_RATIO
    return if (ratio < 1f && (isTablet || beforePlay)) DEFAULT_PLAYER_RATIO else ratio
}

package ch.valneza.unity.domain.usecases.ads

import android.net.Uri

/**
 * The ad unit id of a video ad tag, its "iu" query parameter. Null without a tag, or for a tag
 * that is no URL or has no such parameter.
 */
fun getAdUnitIdFromAdTag(adTag: String?): String? {
    if (adTag.isNullOrBlank()) return null
    return runCatching { Uri.parse(adTag).getQueryParameter("iu") }.getOrNull()?.takeIf { it.isNotEmpty() }
}

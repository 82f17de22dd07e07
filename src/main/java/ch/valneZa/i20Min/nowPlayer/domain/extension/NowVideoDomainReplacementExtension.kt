/*
 * Rewrites a URL string with an optional pattern and replacement pair, and returns the input
 * unchanged when either is missing or empty or the two are identical.
 */
package ch.valneZa.i20Min.nowPlayer.domain.extension

import ch.valneza.unity.sdk.model.data.firebase.NowVideoDomainReplacement

/**
 * Replaces every case-sensitive occurrence of the pattern; a null value stays null.
 */
fun NowVideoDomainReplacement?.replace(value: String?): String? {
    return if (this?.pattern.isNullOrEmpty() || this?.replacement.isNullOrEmpty() || this?.pattern == this?.replacement) {
        value
    } else {
        value?.replace(this?.pattern.orEmpty(), this?.replacement.orEmpty())
    }
}

/**
 * Replaces only the first occurrence of the pattern, ignoring case.
 */
fun NowVideoDomainReplacement?.replaceVideo(value: String?): String? {
    return if (this?.pattern.isNullOrEmpty() || this?.replacement.isNullOrEmpty() || this?.pattern == this?.replacement) {
        value
    } else {
        value?.replaceFirst(this?.pattern.orEmpty(), this?.replacement.orEmpty(), true)
    }
}

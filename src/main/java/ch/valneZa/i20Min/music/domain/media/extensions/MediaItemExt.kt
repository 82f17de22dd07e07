/*
 * Null-safe extensions that read type checks and extra fields from a Media3 MediaItem's metadata.
 * Each returns a default (null, false or 0) when the item, its metadata or its extras are missing.
 * A helper also decodes HTML entities in metadata text.
 */
package ch.valneZa.i20Min.music.domain.media.extensions

import ch.valneZa.i20Min.music.domain.common.NOTHING_PLAYING
import android.text.Html
import androidx.media3.common.MediaItem

fun MediaItem?.extraId(): String? {
    return this?.mediaMetadata?.extras?.getString("extraId")
}

fun MediaItem?.isPodcast(): Boolean {
    return this?.mediaMetadata?.mediaType == 3
}

fun MediaItem?.isRadioStation(): Boolean {
    return this?.mediaMetadata?.mediaType == 4
}

/**
 * Bundle.getBoolean gives false for a missing key, and the elvis covers a null item or null
 * extras.
 */
fun MediaItem?.isLiveSong():Boolean = this?.mediaMetadata?.extras?.getBoolean("liveSong")
    ?: false

/** Subtitle of the item with all line breaks removed. */
val MediaItem.artist: String
    get() = (mediaMetadata.subtitle?.toString() ?: "").replace(Regex("[\r\n]"), "")

fun MediaItem?.isHistoryPreview(): Boolean =
    this?.mediaMetadata?.mediaType == 1

/**
 * A null item counts as nothing playing, just like an item equal to the NOTHING_PLAYING constant.
 */
fun MediaItem?.isNothingPlaying(): Boolean {
    return this == null || this == NOTHING_PLAYING
}

/**
 * Bundle.getLong gives 0 for a missing key, so callers cannot tell an absent duration from a zero
 * one.
 */
fun MediaItem?.metaDurationSec():Long =
    this?.mediaMetadata?.extras?.getLong("metaDurationSec")?:0

/** Metadata text from the music API with its HTML entities ("&amp;", "&#039;" …) decoded. */
fun String.decodeMetaString(): String = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString()

/*
 * Walks a Media3 Metadata container in order and turns the first ICY stream-info entry into a
 * StreamMetadata for the current media id. ICY headers and other entry types are only logged. The
 * result is null when the metadata is null or holds no IcyInfo.
 */
package ch.valneZa.i20Min.music.domain.media.helpers.metadata

import androidx.media3.common.Metadata
import androidx.media3.common.util.UnstableApi
import androidx.media3.extractor.metadata.icy.IcyHeaders
import androidx.media3.extractor.metadata.icy.IcyInfo
import ch.valneZa.i20Min.music.domain.media.model.StreamMetadata
import timber.log.Timber

/**
 * Extracts [StreamMetadata] from the given [Metadata]
 */
class MetadataParser {


    @OptIn(UnstableApi::class)
    fun parseMetadata(
        currentMediaId:String?,
        metadata:Metadata?,
        fallbackCover:String?
    ):StreamMetadata? {
        if(metadata == null) {
            return null
        }
         Timber.d("StreamMeta parseMetadata called")
        // The loop returns on the first IcyInfo, so any later entries are never examined.
        for (t in 0 until metadata.length()) {
            when (val item = metadata[t]) {
                is IcyHeaders -> {
                    Timber.d("StreamMeta IcyHeaders: $item")
                }
                is IcyInfo -> {
                    Timber.d("StreamMeta Title: ${item.title} URL: ${item.url}")
                    // Stream titles come as "<artist> - <title>"
                    val parts = item.title?.split(" - ")
                    // "A - B" gives artist A and title B, and "A - B - C" gives artist A and title
                    // C, dropping the middle. A title with no separator becomes both artist and
                    // title. A null title leaves both null.
                    val title = parts?.lastOrNull()
                    val artist = parts?.firstOrNull()
                    // The cover is always the given fallback or a fixed default, never taken from
                    // the stream.
                    return StreamMetadata(
                        mediaId = currentMediaId,
                        artist = artist,
                        title = title,
                        coverUrl = fallbackCover?:"https://media.example/cover/cdn/covers/default/1/medium.jpg"
                    )
                }
                else -> {
                    Timber.d("StreamMeta Some other sort of metadata: $item")
                }
            }
        }
        return null
    }
}

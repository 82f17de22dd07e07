package ch.valneZa.i20Min.video.domain.model

/**
 * A story video the reader started: its metadata and video ids, whether the page's player loads
 * it itself ([shouldLoad]: no placeable video stands in for it), whether it plays inline, and the
 * page's callback that is told so.
 */
data class VideoItemModel(
    val metadataId: String?,
    val videoId: String?,
    val shouldLoad: Boolean,
    val isInline: Boolean,
    val callback: (Boolean) -> Unit
)

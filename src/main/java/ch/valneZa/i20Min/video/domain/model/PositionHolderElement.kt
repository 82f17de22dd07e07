package ch.valneZa.i20Min.video.domain.model

/**
 * The kept scroll state of a horizontal list: its first visible item, that item's left edge, and
 * the last item seen fully visible (-1 for none).
 */
data class PositionHolderElement(
    val visiblePosition: Int,
    val offset: Int,
    val fullVisibleItem: Int = -1
)

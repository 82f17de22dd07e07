package slideshow

import ch.valneZa.i20Min.domain.tracking.model.MyViewVideoInfo

/** A story that the MyView feed asks to open, with the feed item's tracking info when known. */
data class SlideshowItem(
    val storyId: String?,
    val videoInfo: MyViewVideoInfo? = null,
)

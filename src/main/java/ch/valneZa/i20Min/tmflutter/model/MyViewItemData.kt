package ch.valneZa.i20Min.tmflutter.model

import ch.valneZa.i20Min.domain.tracking.model.MyViewVideoInfo

/**
 * An item that the embedded Flutter screens (MyView, profile) ask the app to open, rate, comment
 * on or share: its content id, whether it is a video, and the tracking info of the feed item when
 * the feed cache holds it.
 */
data class MyViewItemData(
    val id: String?,
    val isVideo: Boolean = false,
    val info: MyViewVideoInfo? = null,
)

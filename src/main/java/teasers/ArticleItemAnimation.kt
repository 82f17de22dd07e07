package teasers

import ch.valneza.unity.sdk.model.data.ArticleItem

/** Whether the item is shown as an animated teaser (its layout says so). */
fun ArticleItem.isAnimated(): Boolean = layout.equals(LAYOUT_ANIMATED, ignoreCase = true)

private const val LAYOUT_ANIMATED = "animated"

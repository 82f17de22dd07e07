package ch.valneza.unity.comments.model

import androidx.annotation.ColorRes

/**
 * The colours of a round action button: [iconColor] (the button's primary colour: stroke, icon
 * and text) and [backgroundColor] (fill and ripple).
 */
data class CircleButtonStyle(
    @ColorRes val iconColor: Int,
    @ColorRes val backgroundColor: Int
) {
    @get:ColorRes
    val primaryColor: Int
        get() = iconColor
}

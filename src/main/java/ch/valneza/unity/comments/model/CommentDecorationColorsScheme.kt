package ch.valneza.unity.comments.model

import androidx.annotation.ColorRes

/** The colours of a comments list's thread lines: the general one, the first line's and the replies'. */
data class CommentDecorationColorsScheme(
    @ColorRes val generalColor: Int,
    @ColorRes val initialColor: Int,
    @ColorRes val secondaryColor: Int
)

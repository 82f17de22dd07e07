package ch.valneZa.i20Min.base.ui

/**
 * The community control of a teaser that a click came from. NONE is a click on the teaser itself.
 */
enum class CommunityButton {
    NONE,
    COMMENT,
    COMMENTS,
    LIKE,
    SHARE,
    RATING,
    FULLSCREEN,
    STACK_ONE
}

package app.community

/** The look of the article action buttons and the screen around them: by the kind of content shown. */
enum class ButtonStyleType {
    NEWS,
    VIDEO,
    LIFESTYLE,
    AUDIO,
}

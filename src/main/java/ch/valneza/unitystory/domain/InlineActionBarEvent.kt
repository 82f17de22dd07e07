package ch.valneza.unitystory.domain

/** A tap on the action bar shown inside a story or slideshow: open the comments, or share. */
sealed class InlineActionBarEvent {
    object OpenComments : InlineActionBarEvent()

    object ShareDialog : InlineActionBarEvent()
}

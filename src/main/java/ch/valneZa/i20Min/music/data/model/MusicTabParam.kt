package ch.valneZa.i20Min.music.data.model

import ch.valneZa.i20Min.music.misc.enums.MusicCategory

/** A request to show a page of the music tab ([musicCategory]) and, with [autostart], to start playing it. */
data class MusicTabParam(
    val musicCategory: MusicCategory,
    val autostart: Boolean,
)

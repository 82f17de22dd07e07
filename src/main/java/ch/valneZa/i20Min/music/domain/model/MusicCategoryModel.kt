package ch.valneZa.i20Min.music.domain.model

import ch.valneZa.i20Min.music.misc.enums.MusicCategory

/** A page of the music tab: its title and which list it shows. */
data class MusicCategoryModel(
    val title: String,
    val category: MusicCategory,
)

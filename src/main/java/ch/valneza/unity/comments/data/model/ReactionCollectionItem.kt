package ch.valneza.unity.comments.data.model

/**
 * One reaction of the reaction sheet: its label (sized to fit, [textSizePX]), how many gave it,
 * its colours for light and dark mode, and whether it is the user's own.
 */
data class ReactionCollectionItem(
    val id: String,
    val label: String?,
    val count: String?,
    val colors: Colors? = null,
    val isLiked: Boolean = false,
    val textSizePX: Float? = null
) {
    data class Colors(val light: String? = null, val dark: String? = null)
}

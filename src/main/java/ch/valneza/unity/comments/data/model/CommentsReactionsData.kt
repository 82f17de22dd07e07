package ch.valneza.unity.comments.data.model

import ch.valneza.unity.domain.misc.extensions.isDarkMode

/** The reactions readers can give to comments of a feed: key, label, colours and icon of each. */
data class CommentsReactionsData(
    val collection: List<Reaction>? = null
) {
    data class Reaction(
        val key: String? = null,
        val label: String? = null,
        val icon: String? = null,
        val colors: Colors? = null
    )

    data class Colors(val light: String? = null, val dark: String? = null)
}

/** The label of the reaction [key], if the feed has it. */
fun CommentsReactionsData.getLabel(key: String?): String? = collection?.firstOrNull { it.key == key }?.label

fun CommentsReactionsData.isExist(key: String?): Boolean = collection?.any { it.key == key } == true

/** The colour of the reaction [key] for the current day or night mode; grey when it has none. */
fun CommentsReactionsData.getColor(key: String?, context: android.content.Context): Int {
    val colors = collection?.firstOrNull { it.key == key }?.colors
    val hex = if (context.isDarkMode()) colors?.dark ?: colors?.light else colors?.light ?: colors?.dark
    return hex?.let { runCatching { android.graphics.Color.parseColor(it) }.getOrNull() } ?: android.graphics.Color.GRAY
}

package ch.valneza.unity.comments.data.model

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

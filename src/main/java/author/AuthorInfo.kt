package author

/** What the author screen's header shows of one author. */
data class AuthorInfo(
    val name: String,
    val imageUrl: String?,
    val biography: String?,
    val isFollowed: Boolean
)

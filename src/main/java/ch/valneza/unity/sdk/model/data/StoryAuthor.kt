package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/** An author of a story, with the image of the author's profile. */
data class StoryAuthor(
    val name: String? = null,
    val jobTitle: String? = null,
    val publicUserId: String? = null,
    val feed: String? = null,
    val userImage: ArticleContent.Image? = null
) : Serializable

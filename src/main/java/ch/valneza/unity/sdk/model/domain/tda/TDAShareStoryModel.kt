package ch.valneza.unity.sdk.model.domain.tda

/** A shared story and the channel it was shared through. */
data class TDAShareStoryModel(
    val storyId: String?,
    val storyTitle: String?,
    val sharedVia: String?
)

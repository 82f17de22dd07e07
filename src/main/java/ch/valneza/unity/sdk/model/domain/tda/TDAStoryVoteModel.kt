package ch.valneza.unity.sdk.model.domain.tda

/** A vote on a story's content-rating question ("1" up, "0" down). */
data class TDAStoryVoteModel(
    val storyId: String?,
    val value: String,
    val label: String?,
    val questionId: String?,
    val answerId: String?,
    val positionPage: String?
)

package ch.valneza.unity.sdk.model.data.firebase

/** Remote config "comments_reaction_config": the comment-reaction settings per api type. */
data class CommentsReactionsConfig(
    val prod: CommentsReactionsSettings? = null,
    val staging: CommentsReactionsSettings? = null
)

package ch.valneza.unitysdk.data.model.polls

/**
 * The user's answer to a poll of a story.
 */
data class PollResult(
    val pollId: String,
    val storyId: String,
    val answerId: String
)

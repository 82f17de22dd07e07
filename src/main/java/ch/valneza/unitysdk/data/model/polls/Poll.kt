package ch.valneza.unitysdk.data.model.polls

/**
 * A poll's results: the number of votes and the votes per answer, as the JSON object text.
 */
data class Poll(
    val pollId: String,
    val totalCount: Int,
    val answers: String
)

package ch.valneza.unitystory.data.repository

import ch.valneza.unitysdk.data.model.polls.Poll
import ch.valneza.unitysdk.data.repository.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The story page's polls: a poll's results, and a reader's answer to it. */
class PollsManager @Inject constructor(
    private val pollRepository: UnityPollRepository
) {
    suspend fun getPoll(pollId: String): Flow<Resource<Poll>> = pollRepository.getPollById(pollId)

    suspend fun vote(pollId: String, storyId: String, answerId: String): Flow<Resource<Poll>> =
        pollRepository.postPoll(pollId, storyId, answerId)
}

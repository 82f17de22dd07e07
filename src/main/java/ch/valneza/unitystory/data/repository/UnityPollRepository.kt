/*
 * Fetches and submits poll answers through the story service, and returns each result as a flow of
 * Resource<Poll>. Each call builds a one-off NetworkBoundResource that always fetches. It reads
 * totalCount and answers from the response body into a Poll and keeps that Poll in a field. Its
 * loadFromDb then returns that field, since saveCallResults stores nothing.
 */
package ch.valneza.unitystory.data.repository

import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.model.polls.Poll
import ch.valneza.unitysdk.data.model.polls.PollResult
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.data.remote.UnityStoryService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * Fetches and creates a {@link Poll}
 * */
class UnityPollRepository @Inject constructor(
    private val unityStoryService: UnityStoryService,
    private val endPointsConfigUtils: EndpointConfigUtils
) {

    /**
     * The body is read once through string(). A null body gives null, a missing totalCount gives
     * 0, and missing answers give an empty string. Text that is not JSON makes JSONObject throw.
     */
    private fun getPoll(response: ResponseBody?, pollId: String): Poll? {
        response?.string()?.let {
            val jsonObject = JSONObject(it)
            val totalCount: Int = jsonObject.optInt("totalCount")
            val answers = jsonObject.optJSONObject("answers")
            return Poll(pollId, totalCount, answers?.toString() ?: "")
        }
        return null
    }

    suspend fun getPollById(pollId: String): Flow<Resource<Poll>> {
        // The poll id is appended with no separator, so the configured polls URL must already end
        // with one. If no URL is configured, the request URL is just the id.
        val url = "${getPollsUrl()}$pollId"

        return object : NetworkBoundResource<Poll, ResponseBody>() {

            /**
             * Holds the last parsed Poll; loadFromDb returns null until processResponse has run.
             */
            var response: Poll? = null

            override fun processResponse(response: ResponseBody?): Poll? {
                this.response = getPoll(response, pollId)
                return this.response
            }

            override suspend fun saveCallResults(items: Poll?) {
            }

            override suspend fun createCallAsync(): ResponseBody? = unityStoryService.getPollResult(url)

            override suspend fun loadFromDb(): Poll? = response

            override fun shouldFetch(data: Poll?): Boolean = true
        }.build().asFlow()
    }

    suspend fun postPoll(pollId: String, storyId: String, answerId: String): Flow<Resource<Poll>> {
        // Unlike getPollById, the ids travel in the PollResult body, so the bare polls URL is
        // used.
        val url = getPollsUrl()

        return object : NetworkBoundResource<Poll, ResponseBody>() {

            var response: Poll? = null

            override fun processResponse(response: ResponseBody?): Poll? {
                this.response = getPoll(response, pollId)
                return this.response
            }

            override suspend fun createCallAsync(): ResponseBody? =
                unityStoryService.postPollResult(url, PollResult(pollId, storyId, answerId))

            override suspend fun saveCallResults(items: Poll?) {
            }

            override suspend fun loadFromDb(): Poll? = response

            override fun shouldFetch(data: Poll?): Boolean = true
        }.build().asFlow()
    }

    private fun getPollsUrl(): String {
        return endPointsConfigUtils.getPollsUrl() ?: ""
    }
}

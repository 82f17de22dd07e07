package ch.valneza.unitystory.data.remote

import ch.valneza.unitysdk.data.model.polls.PollResult
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The story module's calls to the back end: poll results, read and voted. URLs come whole from
 * remote config.
 */
interface UnityStoryService {
    @GET
    suspend fun getPollResult(@Url url: String): ResponseBody?

    @POST
    suspend fun postPollResult(@Url url: String, @Body pollResult: PollResult): ResponseBody?
}

/*
 * Runs PollsManager over UnityPollRepository, a Retrofit UnityStoryService and a local polls
 * backend. The poll URL reaches the repository through the apiEndpoints config that
 * EndpointConfigUtils reads. Each test reads the final value a flow emits with last().
 */
package ch.valneza.unitystory.data.repository

import ch.valneZa.i20Min.testDataConfig
import ch.valneZa.i20Min.testUnityConfig
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.data.remote.UnityStoryService
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.PollsBackend
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class PollsManagerTest {
    private val server = StandInServer(listOf(PollsBackend())).start()
    private val manager: PollsManager

    init {
        val context = RuntimeEnvironment.getApplication()
        val dataConfig = testDataConfig(6, server.url())
        // The pollVote getUrl in the prod apiEndpoints entry points at the test server's polls
        // path.
        val configValues = testUnityConfig(context, dataConfig, mapOf("apiEndpoints" to """{"prod":{"pollVote":{"getUrl":"${server.url("/polls/")}"}}}"""))
        val service = Retrofit.Builder().baseUrl(server.url())
            .addConverterFactory(GsonConverterFactory.create()).build().create(UnityStoryService::class.java)
        manager = PollsManager(UnityPollRepository(service, EndpointConfigUtils(configValues, dataConfig)))
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun aReadersAnswerIsCountedInThePollsResult() = runBlocking {
        // last() waits for the flow to complete and returns only its final emission, so any
        // earlier loading state is skipped.
        val before = manager.getPoll("poll-1").last()
        assertEquals(Resource.Status.SUCCESS, before.status)
        assertEquals(42, before.data!!.totalCount)

        // Voting for a2 on poll-1 raises the total from 42 to 43 and a2's count to 31. answers is
        // a JSON string keyed by answer id.
        val after = manager.vote("poll-1", "500001", "a2").last().data!!

        assertEquals(43, after.totalCount)
        assertEquals(31, JSONObject(after.answers).getInt("a2"))
        // A new getPoll also sees 43, so the vote persists on the backend and is not only in the
        // returned value.
        assertEquals(43, manager.getPoll("poll-1").last().data!!.totalCount)
    }

    @Test
    fun anUnknownPollEndsInAnError() = runBlocking {
        // An id the backend does not know ends the flow with ERROR instead of throwing out of
        // runBlocking.
        assertEquals(Resource.Status.ERROR, manager.getPoll("poll-9").last().status)
    }
}

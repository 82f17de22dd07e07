/*
 * Gives TdaRecommenderRepository a hand-written TdaRecommenderService that records every URL it
 * receives. The service answers recommendations with one fixed item and fails channel requests
 * with an IOException. The calls list then shows which inputs reached the service at all.
 */
package tda

import ch.valneza.tmn.data.api.TdaRecommenderService
import ch.valneza.unitysdk.data.model.article.ContentData
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.IOException

/** The recommender's calls: none without an endpoint, the headers sent along, a failed channel feed as none. */
class TdaRecommenderRepositoryTest {

    /**
     * JUnit makes a new test instance per method, so calls starts empty in each test.
     */
    private val calls = mutableListOf<String>()
    private val service = object : TdaRecommenderService {
        override suspend fun getRecommendations(url: String, headers: Map<String, String>): RecommenderResponse? {
            // Map.toString produces the {X-Lang=de} form that the expected string contains.
            calls += "$url $headers"
            return RecommenderResponse(ContentData(gatewayContentId = "rec"))
        }

        override suspend fun getChannelItems(url: String): RecommenderResponse? {
            calls += url
            throw IOException("offline")
        }
    }
    private val repository = TdaRecommenderRepository(service)

    @Test
    fun recommendationsComeFromTheEndpointWithTheHeaders() = runBlocking {
        // toList collects the whole flow, so the assertion also proves the flow emits exactly one
        // item.
        val answers = repository.getRecommendations("http://127.0.0.1/rec?id=1", mapOf("X-Lang" to "de")).toList()

        assertEquals(listOf("rec"), answers.map { it?.content?.gatewayContentId })
        assertEquals(listOf("http://127.0.0.1/rec?id=1 {X-Lang=de}"), calls)
    }

    @Test
    fun noEndpointMeansNoCall() = runBlocking {
        // A null URL still yields a flow with a single null rather than an empty flow, and an
        // empty channel URL gives null without any call.
        assertEquals(listOf<RecommenderResponse?>(null), repository.getRecommendations(null, null).toList())
        assertNull(repository.getChannelItems(""))
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun aFailedChannelFeedGivesNone() = runBlocking {
        assertNull(repository.getChannelItems("http://127.0.0.1/feed"))
        assertEquals(listOf("http://127.0.0.1/feed"), calls)
    }
}

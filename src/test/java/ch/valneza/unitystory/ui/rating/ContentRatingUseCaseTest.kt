/*
 * Checks ContentRatingUseCase against the real ContentRatingRepository, which talks to a local
 * HTTP server through Retrofit and stores data in an in-memory Room database. Questions are
 * fetched per client token through the GET URL, and votes are sent through the POST URL. Each vote
 * is also kept in the local rating table for the article. The tests check that a vote shows up
 * only for the client that cast it, and that no vote is sent without a POST URL.
 */
package ch.valneza.unitystory.ui.rating

import androidx.room.Room
import ch.valneza.unity.sdk.model.data.firebase.MultipleEndPoint
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.remote.ContentRatingService
import ch.valneza.unitysdk.data.repository.ContentRatingHeaderProvider
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.ContentRatingBackend
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class ContentRatingUseCaseTest {
    /**
     * The server is started per test instance and closed in tearDown together with the database.
     */
    private val server = StandInServer(listOf(ContentRatingBackend())).start()
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UnityDatabase::class.java).build()
    private val service = Retrofit.Builder().baseUrl(server.url())
        .addConverterFactory(GsonConverterFactory.create()).build().create(ContentRatingService::class.java)
    private val repository = ContentRatingRepository(
        service, db.articleRatingDao(), ContentRatingHeaderProvider(),
        AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    )
    /**
     * The POST URL carries the article id "500001" as metaDataId. The GET URL has no query string.
     */
    private val urls = MultipleEndPoint(getUrl = server.url("/rating"), postUrl = server.url("/rating?metaDataId=500001"))

    @After
    fun tearDown() {
        db.close()
        server.close()
    }

    /**
     * Takes only the first emission of the ratings flow for article "500001" and the given client
     * token.
     */
    private fun load(token: String) = runBlocking {
        repository.getContentRatings(urls.getUrl!!, token, "500001", "article").first()
    }

    @Test
    fun aVoteIsCountedForItsClientAndKeptOnTheDevice() = runBlocking {
        val questions = load("client-a")
        // Question ids come back prefixed with the article id, as in "500001:r1".
        assertEquals(listOf("500001:r1", "500001:r2"), questions.map { it.id })

        ContentRatingUseCase(repository).thumbsUp(urls, "client-a", questions[0])

        assertEquals(true, load("client-a")[0].hasVoted)
        // The local vote is stored under the prefixed rating id "500001:r1".
        assertEquals(listOf("500001:r1"), repository.getContentRatingFlow("500001").first().map { it.ratingId })
        // Client "client-b" has not voted, so hasVoted stays null for it even after "client-a"
        // voted on the same question.
        assertNull(load("client-b")[0].hasVoted)
    }

    @Test
    fun withoutAPostUrlNothingIsSent() = runBlocking {
        val questions = load("client-a")
        // This endpoint has only a GET URL, so thumbsDown is expected to send nothing and question
        // 2 stays unvoted.
        ContentRatingUseCase(repository).thumbsDown(MultipleEndPoint(getUrl = urls.getUrl), "client-a", questions[1])
        assertNull(load("client-a")[1].hasVoted)
    }
}

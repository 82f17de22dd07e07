/*
 * Loads story HTML through StoryHtmlUseCase backed by a real UnityRepository. The repository uses
 * a Retrofit UnityService on a local story backend, an in-memory Room database for details and
 * cache, and Unconfined dispatchers. Each test reads the last emission of loadStory and checks
 * either the rendered HTML or the error returned for a refresh.
 */
package ch.valneza.unitystory.domain

import androidx.room.Room
import ch.valneZa.i20Min.testDataConfig
import ch.valneZa.i20Min.testUnityConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.domain.model.exceptions.NoContentRefreshException
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInServer
import standin.StoryBackend

@RunWith(RobolectricTestRunner::class)
class StoryHtmlUseCaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = StandInServer(listOf(StoryBackend())).start()
    /**
     * allowMainThreadQueries lets the repository's DAO calls run on the test thread, where
     * runBlocking and the Unconfined dispatchers put them; Room refuses main-thread queries
     * without it.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, UnityDatabase::class.java).allowMainThreadQueries().build()
    private val useCase: StoryHtmlUseCase

    init {
        val dataConfig = testDataConfig(6, server.url())
        val converter = ObjectToStringConverter(Gson())
        val configValues = testUnityConfig(context, dataConfig)
        val service = Retrofit.Builder().baseUrl(server.url())
            .addConverterFactory(GsonConverterFactory.create()).build().create(UnityService::class.java)
        val repository = UnityRepository(
            service, dataConfig, db.articleDetailDao(), InMemoryArticleDetailsStorage(), converter,
            AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            CacheDaoWrapper(db.cacheDao(), converter), db
        )
        // No element builders are registered, so both tests rely only on what StoryHtmlUseCase
        // renders without them.
        useCase = StoryHtmlUseCase(context, repository, configValues, ch.valneza.unitystory.domain.elements.ElementListBuilder(context, emptyList()))
    }

    @After
    fun tearDown() {
        db.close()
        server.close()
    }

    /**
     * runBlocking with last() waits for the flow to finish and returns its final Resource. Only
     * the URL and the refresh flag vary between calls; the other parameters stay fixed.
     */
    private fun load(url: String, isContentRefresh: Boolean = false) = runBlocking {
        useCase.loadStory(UnityStoryParameters("500002", url, null, null, true, isContentRefresh, false)).last()
    }

    @Test
    fun theStoryPageShowsTheTitleAndEveryEventInTheStoryTemplate() {
        val result = load(server.url("/story/500002"))

        assertEquals(Resource.Status.SUCCESS, result.status)
        val html = result.data!!.storyHtml!!
        // The title is matched as an exact string, including the h1 tag and its story-title class,
        // so changing the attributes or the quoting breaks this check.
        assertTrue(html.contains("<h1 class=\"story-title\">Storm over the lake: live</h1>"))
        listOf("Boats are called back", "The ferry service is paused", "Winds ease in the west").forEach {
            // Passing the event text as the message names the missing event when the assertion
            // fails.
            assertTrue(it, html.contains(it))
        }
    }

    @Test
    fun aRefreshWithoutNewEventsKeepsTheShownStory() {
        // The refresh asks the events endpoint for entries after a timestamp, in ascending order.
        val result = load(server.url("/story/500002/events?timestamp=1700000300&sort=asc"), isContentRefresh = true)

        // When no new events come back, the result is ERROR carrying NoContentRefreshException
        // instead of a new story.
        assertEquals(Resource.Status.ERROR, result.status)
        assertTrue(result.error is NoContentRefreshException)
    }
}

/*
 * Tests StoryVisitorsRepository on top of IxteTroCallback. The service used here records each
 * requested URL and always answers with two entries, s1 with "12" and s2 with "3". The endpoint
 * comes from the apiEndpoints config entry. repository() also returns the UnityPreferenceUtils, so
 * tests can switch the visitors setting, and the recorded requests show whether a network call was
 * made.
 */
package app.factories2

import app.story.factory.IxteTroCallback
import ch.valneZa.i20Min.testDataConfig
import ch.valneZa.i20Min.testUnityConfig
import ch.valneza.tmn.data.api.StoryVisitorsService
import ch.valneza.tmn.data.models.network.StoryVisitorsDetail
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** One story's visitor count: only with the setting on, an id, and the story in the back end's list. */
@RunWith(RobolectricTestRunner::class)
class StoryVisitorsRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new test instance for each test, so this list starts empty every time.
     */
    private val requests = mutableListOf<String>()

    private val dataConfig = testDataConfig()

    private val service = object : StoryVisitorsService {
        override suspend fun getVisitorsCount(url: String): List<StoryVisitorsDetail> {
            requests += url
            return listOf(StoryVisitorsDetail("s1", "12"), StoryVisitorsDetail("s2", "3"))
        }
    }

    private fun repository(): Pair<StoryVisitorsRepository, UnityPreferenceUtils> {
        val preferences = UnityPreferenceUtils(context, dataConfig)
        // The prod visitorsCount URL is what the service receives, as the second test asserts.
        val config = testUnityConfig(context, dataConfig, mapOf("apiEndpoints" to """{"prod":{"visitorsCount":"http://127.0.0.1/visitors"}}"""), preferences)
        val source = IxteTroCallback(service, preferences, AppDispatchers(), config)
        return StoryVisitorsRepository(source, preferences) to preferences
    }

    @Test
    fun countsComeOnlyWithTheSettingOn() = runBlocking {
        val (repository, preferences) = repository()
        preferences.isVisitorsEnabled = false
        assertNull(repository.storyVisitors("s1"))
        // Setting off: the result is null and no request is made.
        assertEquals(emptyList<String>(), requests)

        preferences.isVisitorsEnabled = true
        // Setting on but no id: still null and still no request.
        assertNull(repository.storyVisitors(null))
        assertEquals(emptyList<String>(), requests)
    }

    @Test
    fun theStoryIsPickedFromTheList() = runBlocking {
        val (repository, preferences) = repository()
        preferences.isVisitorsEnabled = true
        val visitors = repository.storyVisitors("s2")
        assertEquals(listOf("http://127.0.0.1/visitors"), requests)
        // The answer holds both stories, and the repository picks s2's entry, "3".
        assertEquals("3", visitors?.pageViews)
        // An id missing from the answer gives null.
        assertNull(repository.storyVisitors("unknown"))
    }
}

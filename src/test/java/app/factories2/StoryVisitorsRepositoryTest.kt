package app.factories2

import app.story.factory.IxteTroCallback
import ch.valneza.tmn.data.api.StoryVisitorsService
import ch.valneza.tmn.data.models.network.StoryVisitorsDetail
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.config.LanguageProvider
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.config.UserAgentProvider
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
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
    private val requests = mutableListOf<String>()

    private val dataConfig = UnityDataConfig(
        ApiEndpoints(), RootURLs(), 1, "http://127.0.0.1/",
        object : UserAgentProvider { override fun getUserAgent() = "test" },
        "X-Platform",
        object : LanguageProvider {
            override fun getCurrentLanguageCode() = "de"
            override fun getHeadersMap() = emptyMap<String, String>()
            override fun getUrlParametersMap(uriString: String) = emptyMap<String, String>()
        },
    )

    private val service = object : StoryVisitorsService {
        override suspend fun getVisitorsCount(url: String): List<StoryVisitorsDetail> {
            requests += url
            return listOf(StoryVisitorsDetail("s1", "12"), StoryVisitorsDetail("s2", "3"))
        }
    }

    private fun repository(): Pair<StoryVisitorsRepository, UnityPreferenceUtils> {
        FirebaseApp.initializeApp(context)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf("apiEndpoints" to """{"prod":{"visitorsCount":"http://127.0.0.1/visitors"}}"""))
        val preferences = UnityPreferenceUtils(context, dataConfig)
        val config = UnityFBConfigValuesProvider(
            ObjectToStringConverter(Gson()), remoteConfig, dataConfig, preferences, UnityFBConfigRepository(remoteConfig)
        )
        val source = IxteTroCallback(service, preferences, AppDispatchers(), config)
        return StoryVisitorsRepository(source, preferences) to preferences
    }

    @Test
    fun countsComeOnlyWithTheSettingOn() = runBlocking {
        val (repository, preferences) = repository()
        preferences.isVisitorsEnabled = false
        assertNull(repository.storyVisitors("s1"))
        assertEquals(emptyList<String>(), requests)

        preferences.isVisitorsEnabled = true
        assertNull(repository.storyVisitors(null))
        assertEquals(emptyList<String>(), requests)
    }

    @Test
    fun theStoryIsPickedFromTheList() = runBlocking {
        val (repository, preferences) = repository()
        preferences.isVisitorsEnabled = true
        val visitors = repository.storyVisitors("s2")
        assertEquals(listOf("http://127.0.0.1/visitors"), requests)
        assertEquals("3", visitors?.pageViews)
        assertNull(repository.storyVisitors("unknown"))
    }
}

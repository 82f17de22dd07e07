/*
 * Builds UnityStoryViewModel through the Dagger story component on top of a base component wired
 * to a local story server. It then checks that loading a story ends in a successful resource whose
 * HTML holds the story's text. Results reach articleData through the main looper, so the test
 * idles that looper while it polls for a non-loading result.
 */
package ch.valneza.unitystory.ui.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.di.DaggerUnityStoryComponent
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import component.BaseComponentFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import standin.StoryBackend

/** The story screen's view model, made by the story component over the base component. */
@RunWith(RobolectricTestRunner::class)
class UnityStoryViewModelTest {
    /**
     * The server only answers requests made to its url(), and it is closed after each test.
     */
    private val server = StandInServer(listOf(StoryBackend())).start()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun theStoryComponentsViewModelLoadsTheStoryPage() {
        // FirebaseApp is initialised before the components are built.
        FirebaseApp.initializeApp(app)
        val base = BaseComponentFixture.component(app, server)
        val storyComponent = DaggerUnityStoryComponent.builder()
            .application(app)
            .unityBaseAppComponent(base)
            .storyTargetSpecificDependencies(StoryTargetSpecificDependencies.default)
            .build()
        // A fresh ViewModelStore is used, so this view model is not shared with any other test.
        val viewModel = ViewModelProvider(ViewModelStore(), storyComponent.viewModelFactory)[UnityStoryViewModel::class.java]
        val results = mutableListOf<Resource<*>>()
        // observeForever needs no lifecycle owner. Every value posted to articleData, including
        // loading states, is appended to results.
        viewModel.articleData.observeForever { results += it }

        // Only storyId, the URL and shouldFetch = true carry test data here. The remaining flags
        // describe a plain first load.
        viewModel.loadStory(
            storyId = "500002", url = server.url("/story/500002"), storyTrackModel = null, categoryId = null,
            notValidTypes = null, shouldFetch = true, isContentRefresh = false, isNextBatch = false,
            isLiveTickerAscending = false
        )
        // The loop runs up to 100 times with a 20 ms sleep, which gives about two seconds. Each
        // pass idles the main looper so that posted values are delivered. Once a non-loading
        // result has arrived, the remaining passes skip the sleep.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (results.any { it.status != Resource.Status.LOADING }) return@repeat
            Thread.sleep(20)
        }

        // The value is read from the LiveData itself, not from results, so the last posted state
        // is the one checked.
        val loaded = viewModel.articleData.value!!
        assertEquals(Resource.Status.SUCCESS, loaded.status)
        assertTrue(loaded.data!!.storyHtml!!.contains("Storm over the lake: live"))
    }
}

/*
 * Builds RecommendationsViewModel from the real app component and feeds it a recommender answer
 * from a MockWebServer. The remote config's defaults switch recommendations on and point the
 * endpoint at the server, and Robolectric's connectivity shadow reports an internet connection.
 * After setStory, the test idles the main looper in short steps until the model's content is set,
 * then checks the request path and the teasers made from the four elements.
 */
package app.story2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.injection.AppComponent
import ch.valneZa.i20Min.MainApplication
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import start.ManifestProvidersRunner

/** A story's recommendations as the app builds them: the recommender's ad slots become numbered ad teasers among the stories. */
@RunWith(ManifestProvidersRunner::class)
@Config(application = MainApplication::class)
class RecommendationsAdsTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun adSlotsBecomeNumberedAdTeasersOfTheStorysCategory() {
        // Two stories and two ad slots, alternating. The ad elements carry no id.
        server.enqueue(MockResponse().setBody(
            """{"content":{"elements":[{"id":"a1"},{"type":"ad"},{"id":"a2"},{"type":"ad"}]}}"""))
        // ((metadataId)) is left in the path, and the request check below shows it replaced by the
        // story id s1.
        val endpoint = server.url("/rec/((metadataId))").toString()
        val config = FirebaseRemoteConfig.getInstance()
        // Only the prod entry is set: it enables recommendations and sends them to the mock
        // server.
        config.setDefaultsAsync(mapOf("tda_recommendations" to
            """{"prod":{"articleRecommendationsEnabled":true,"articleRecommenderEndpoint":"$endpoint"}}"""))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability, so the app sees a connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val factory = (app.appComponent as AppComponent).viewModelFactoryProvider.get() as ViewModelProvider.Factory
        // Created through the app's factory, so its dependencies come from the component.
        val model = factory.create(RecommendationsViewModel::class.java)

        // Story s1 with main category path news. c1 is the correlator every teaser must carry.
        model.setStory(UnityArticle("s1", content = UnityArticle.Content(meta = UnityArticle.Meta(mainCategoryFullUrlPath = "news"))), "c1", null)
        val until = System.currentTimeMillis() + 10_000
        // Loops until content arrives or ten seconds pass. Each pass runs 50 ms of main-looper
        // tasks, then sleeps 20 ms so background work can post its result.
        while (model.content.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        assertEquals("/rec/s1", server.takeRequest().path)
        // The first item is dropped. Every other item must be an ArticleTeaser, or the cast fails.
        val teasers = model.content.value!!.drop(1).map { it as ArticleTeaser }
        // Ad slots are numbered among ads only, not among all elements: the second element becomes
        // pos1 and the fourth pos2, each followed by the story's category path news.
        assertEquals(listOf("a1", "inside-full-recommender-pos1/news", "a2", "inside-full-recommender-pos2/news"), teasers.map { it.id })
        // Stories become small cells without an ad type. Ads become ad cells of type dfp.
        assertEquals(listOf("small", "ad", "small", "ad"), teasers.map { it.cellType })
        assertEquals(listOf(null, "dfp", null, "dfp"), teasers.map { it.adType })
        assertEquals(setOf("c1"), teasers.map { it.correlator }.toSet())
    }
}

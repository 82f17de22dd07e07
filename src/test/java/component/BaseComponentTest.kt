/*
 * Checks end to end that the component from BaseComponentFixture loads a feed page from the
 * server. The server is started in a field initialiser, so each test instance gets its own, and
 * tearDown closes it. The test sets up Firebase and points the remote config's apiEndpoints
 * default at the same feed URL. It then drives an ArticleLoadingController built from the
 * component's article use case, config provider and device configuration.
 */
package component

import android.app.Application
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController
import ch.valneza.unity.ui.feature.articles.domain.PaginationTransformer
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.repository.util.Resource
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ContentBackend
import standin.StandInServer

/** The base component, built with the modules BaseApplication.provideBaseComponent gives it. */
@RunWith(RobolectricTestRunner::class)
class BaseComponentTest {
    private val server = StandInServer(listOf(ContentBackend())).start()
    private val app: Application = RuntimeEnvironment.getApplication()

    private val component = BaseComponentFixture.component(app, server)

    @After
    fun tearDown() {
        server.close()
    }

    @Test
    fun frontFeedLoadsThroughTheComponentsArticleUseCase() = runBlocking {
        // Firebase must be initialised before FirebaseRemoteConfig.getInstance, which needs a
        // default FirebaseApp to exist.
        FirebaseApp.initializeApp(app)
        FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(mapOf("apiEndpoints" to """{"prod":{"default":"${server.url("/content/feed/")}"}}"""))
        val controller = ArticleLoadingController(
            PaginationTransformer(), component.getArticleUseCase(), component.getFirebaseConfigValuesProvider(),
            component.provideDeviceConfiguration()
        )
        controller.setCategoryItem(CategoryItem(categoryId = "1", fullUrlPath = "/front"))
        // Takes the first loading parameters the controller emits, then waits for the last
        // emission of loadArticles, which must be the finished page and not an intermediate state.
        val page = controller.loadArticles(controller.loadingParameters.first()).last()
        assertEquals(Resource.Status.SUCCESS, page.status)
        // The first item of the loaded page must be the first teaser the ContentBackend serves for
        // /front.
        assertEquals("Front story 1", (page.data!!.first() as ArticleTeaser).title)
    }
}

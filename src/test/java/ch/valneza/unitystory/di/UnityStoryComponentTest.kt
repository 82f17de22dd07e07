/*
 * Builds the real Dagger UnityStoryComponent on a hand-written UnityBaseAppComponent and uses it
 * against a local rating backend and an in-memory Room database. The base object creates real
 * remote config, endpoint and rating repository instances. Every other provider throws
 * UnsupportedOperationException. The rating test gets its view model from the component's factory,
 * so it covers the injected graph together with ContentRatingContainerView. The second test checks
 * that the component hands back one shared navigator and one shared factory.
 */
package ch.valneza.unitystory.di

import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.domain.usecases.ads.PrerollAdsCustomParametersBuilder
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent
import ch.valneza.unity.domain.usecases.ads.WelredorSDKTracker
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.feature.ads.domain.GoldlayerPrebidUseCase
import ch.valneza.unity.ui.feature.ads.domain.PrebidUseCase
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.ContentRatingService
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.ContentRatingHeaderProvider
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitystory.data.remote.UnityStoryService
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.ui.rating.ContentRatingContainerView
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.ContentRatingBackend
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class UnityStoryComponentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = StandInServer(listOf(ContentRatingBackend())).start()
    /**
     * An in-memory database, so ratings stored by the repository are gone once tearDown closes it.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, UnityDatabase::class.java).build()

    /** The base component's objects that the story component reads; the others are not asked for. */
    private val base = object : UnityBaseAppComponent {
        // FirebaseApp has to be initialized before FirebaseRemoteConfig.getInstance, so both
        // happen inside this initializer, ahead of the fields below that read remoteConfig.
        private val remoteConfig = run {
            FirebaseApp.initializeApp(context)
            FirebaseRemoteConfig.getInstance().apply {
                // Both rating URLs sit in the prod apiEndpoints entry, and the post URL carries
                // the same metaDataId that the test later passes to setMetaData.
                setDefaultsAsync(mapOf("apiEndpoints" to """{"prod":{"rating":{"getUrl":"${server.url("/rating")}",
                    "postUrl":"${server.url("/rating?metaDataId=500001")}"}}}"""))
            }
        }
        // The data config and the preferences built from it feed both the provider below and
        // EndpointConfigUtils.
        private val dataConfig = testDataConfig(6, server.url())
        private val configValues = UnityFBConfigValuesProvider(
            ObjectToStringConverter(Gson()), remoteConfig, dataConfig,
            UnityPreferenceUtils(context, dataConfig), UnityFBConfigRepository(remoteConfig)
        )
        // The repository gets a Retrofit ContentRatingService on the test server, the Room rating
        // DAO and Unconfined dispatchers, so its coroutines start on the calling thread.
        private val ratingRepository = ContentRatingRepository(
            Retrofit.Builder().baseUrl(server.url()).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ContentRatingService::class.java),
            db.articleRatingDao(), ContentRatingHeaderProvider(),
            AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        )
        private val tracking = UnityTrackingManager()
        private val brivetro = UnityBrivetroManager()

        override fun provideUnityFBConfigValuesProvider() = configValues
        override fun provideArticleRatingRepository() = ratingRepository
        override fun provideUnityTrackingManager() = tracking
        override fun provideUnityBrivetroManager() = brivetro
        // Unlike the providers above, which return one held instance, this one creates a new
        // EndpointConfigUtils on every call.
        override fun provideEndpointConfigUtils(): EndpointConfigUtils = EndpointConfigUtils(configValues, dataConfig)
        // From here on every provider throws UnsupportedOperationException, so the rating flow
        // passes only while it asks for none of them.
        override fun getUnityStoryService(): UnityStoryService = throw UnsupportedOperationException()
        override fun providePublisherProvidedIdProvider(): PublisherProvidedIdProvider = throw UnsupportedOperationException()
        override fun providePrerollAdsCustomParametersBuilder(): PrerollAdsCustomParametersBuilder =
            throw UnsupportedOperationException()
        override fun unityTargetConfig(): UnityTargetConfig = throw UnsupportedOperationException()
        override fun provideUnityPreferenceUtils(): UnityPreferenceUtils = throw UnsupportedOperationException()
        override fun getAppDispatchers(): AppDispatchers = throw UnsupportedOperationException()
        override fun provideUnityRepository(): UnityRepository = throw UnsupportedOperationException()
        override fun provideWelredorSDKTracker(): WelredorSDKTracker = throw UnsupportedOperationException()
        override fun provideGoldlayerPrebidUseCase(): GoldlayerPrebidUseCase = throw UnsupportedOperationException()
        override fun providePrebidUseCase(): PrebidUseCase = throw UnsupportedOperationException()
        override fun provideAdsManager() = throw UnsupportedOperationException()
        override fun providePrebidManager() = throw UnsupportedOperationException()
        override fun provideGrapeshotKeywordsManager() = throw UnsupportedOperationException()
        override fun provideDfpAdsCustomParametersBuilder() = throw UnsupportedOperationException()
    }

    /**
     * The builder receives the application, the base object above and the default target
     * dependencies; Dagger's build() throws if a required component dependency is missing.
     */
    private val component = DaggerUnityStoryComponent.builder()
        .application(context)
        .unityBaseAppComponent(base)
        .storyTargetSpecificDependencies(StoryTargetSpecificDependencies.default)
        .build()

    @After
    fun tearDown() {
        db.close()
        server.close()
    }

    /**
     * Tries up to 100 times, 20 ms apart, running main-looper tasks before each check. It returns
     * quietly on timeout, so the assertion that follows reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aRatingViewShowsTheStoryRatingsAndSendsTheReadersVote() {
        // A fresh ViewModelStore keeps the view model bound to this test instead of to the
        // activity.
        val viewModel = ViewModelProvider(ViewModelStore(), component.viewModelFactory)[ContentRatingViewModel::class.java]
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val view = ContentRatingContainerView(activity)
        activity.setContentView(view)
        view.viewModel = viewModel

        view.setMetaData("500001", positionPage = "story")
        // The test expects two child views once the ratings for 500001 have loaded.
        idleUntil { view.childCount == 2 }
        assertEquals(2, view.childCount)

        // The up count of the first rating.
        (view.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // Waits until the first rating reports hasVoted as true, which shows that the click went
        // through the view model and repository.
        idleUntil { viewModel.ratingData.value?.firstOrNull()?.hasVoted == true }

        // Only the clicked rating changes: its hasVoted is true while the other stays null rather
        // than false, and the clicked control is shown as selected.
        assertEquals(listOf(true, null), viewModel.ratingData.value?.map { it.hasVoted })
        assertEquals(true, (view.getChildAt(0) as ViewGroup).getChildAt(1).isSelected)
    }

    @Test
    fun theStoryScreensShareOneNavigatorAndOneFactory() {
        // Reading each accessor twice and getting the same object shows that the component holds
        // one navigator and one factory instead of building new ones.
        assertSame(component.storyPostCommentNavigator, component.storyPostCommentNavigator)
        assertSame(component.viewModelFactory, component.viewModelFactory)
    }
}

/*
 * Tests how UnityAdsManager works out the wait before an ad request from the Goldlayer bidding
 * settings, and how it hands out cached bids. adsManager() builds the manager with an in-memory
 * database, Retrofit services aimed at localhost and Unconfined dispatchers. Its remote config
 * holds an ad_config with separate delays for recommender, article and feed requests. The tests
 * check which delay each ad unit and source selects. They also check that a cached bid removes the
 * wait and is used up by the first targeting read.
 */
package ch.valneza.unity.domain.usecases.ads

import android.app.Application
import androidx.room.Room
import ch.valneZa.i20Min.testDataConfig
import ch.valneZa.i20Min.testUnityConfig
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.remote.AdConfigService
import ch.valneza.unitysdk.data.remote.AdPrebidService
import ch.valneza.unitysdk.data.repository.AdConfigRepository
import ch.valneza.unitysdk.data.repository.GoldlayerPrebidRepository
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class UnityAdsManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * In-memory database behind the ad config cache; allowMainThreadQueries lets the test thread
     * use it, and tearDown closes it.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, UnityDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() = db.close()

    private fun adsManager(): UnityAdsManager {
        val dataConfig = testDataConfig(1, "http://localhost/")
        // Delays of 300 ms for recommender units, -200 ms for article requests and 100 ms for feed
        // requests; the negative article value drives the no-wait case below.
        val fbConfig = testUnityConfig(app, dataConfig, mapOf(
            "ad_config" to """{"goldlayerBidding":{"isEnabled":true,"url":"http://localhost/bids",
                "adRecommenderRequestDelayInMs":300,"adArticleRequestDelayInMs":-200,"adFeedRequestDelayInMs":100}}"""
        ))
        val converter = ObjectToStringConverter(Gson())
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(GsonConverterFactory.create()).build()
        // Unconfined dispatchers run coroutine work on the calling thread.
        val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        // Positional UnityDomainConfig with empty tracking, geo and weather values.
        val domainConfig = UnityDomainConfig(
            "app", "1.0", "1", 1, true, "app", Locale.GERMAN, UnityTdaConfig("", "", ""), UnityApgGeoConfig("", ""), ""
        )
        return UnityAdsManager(
            app,
            ApplicationStateManager(),
            dispatchers,
            UnityAdConfigUseCase(AdConfigRepository(retrofit.create(AdConfigService::class.java), CacheDaoWrapper(db.cacheDao(), converter))),
            fbConfig,
            GoldlayerPrebidRepository(retrofit.create(AdPrebidService::class.java)),
            GoldlayerPrebidRequestProvider(),
            PrebidManager(app, fbConfig, PublisherProvidedIdProvider(UnityBrivetroManager()), domainConfig, converter),
            MelsadexPrebidAdPlacement(dispatchers, EndpointConfigUtils(fbConfig, dataConfig))
        )
    }

    @Test
    fun theRequestWaitsForTheGoldlayerBidOfItsPlace() {
        val manager = adsManager()
        // A recommender unit requested from a story takes adRecommenderRequestDelayInMs, 300.
        assertEquals(300L, manager.getAdRequestGoldlayerDelay("/1/app/inside-full-recommender-pos1/news", fromStory = true))
        // A non-recommender unit outside a story takes adFeedRequestDelayInMs, 100.
        assertEquals(100L, manager.getAdRequestGoldlayerDelay("/1/app/inside-pos2/news", fromStory = false))
        // A negative delay in the config means no wait.
        assertEquals(0L, manager.getAdRequestGoldlayerDelay("/1/app/inside-pos2/news", fromStory = true))
        // A bid already cached for the unit needs no wait.
        manager.cacheBids("/1/app/inside-pos3/news", mapOf("hb_pb" to "1.00"))
        // Checked with fromStory false, where the feed delay of 100 would otherwise apply.
        assertEquals(0L, manager.getAdRequestGoldlayerDelay("/1/app/inside-pos3/news", fromStory = false))
    }

    @Test
    fun aCachedGoldlayerBidTargetsOneRequestOnly() {
        val manager = adsManager()
        manager.cacheBids("/1/app/inside-pos3/news", mapOf("hb_pb" to "1.00"))
        // The first read returns the bids cached for the unit.
        assertEquals(mapOf("hb_pb" to "1.00"), manager.getGoldlayerTargeting("/1/app/inside-pos3/news"))
        // A second read for the same unit is empty, so one cached bid serves a single request.
        assertTrue(manager.getGoldlayerTargeting("/1/app/inside-pos3/news").isEmpty())
    }
}

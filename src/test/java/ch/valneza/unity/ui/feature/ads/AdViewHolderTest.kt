/*
 * Tests AdViewHolder and AdSizesViewModel under AdsTestApplication, which builds the base Dagger
 * component and the target config that the ad views look up through their context. Binding a
 * teaser whose id names an ad slot makes the holder request the full ad unit for that slot. When
 * that request gets no fill, the failure reaches the UnityAdListener and the slot's container is
 * hidden. Sizes come from the shared target config, which the tests write into before binding.
 */
package ch.valneza.unity.ui.feature.ads

import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.domain.config.DfpSize
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.domain.di.UnityTenantSpecificModule
import ch.valneza.unity.domain.di.UnityTrackingModule
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.base.config.UnityBbwAdsConfig
import ch.valneza.unity.ui.base.config.UnityDfpAdsConfig
import ch.valneza.unity.ui.base.config.UnityMelsadexConfig
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityUIConfig
import ch.valneza.unity.ui.base.di.BaseUnityModule
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent
import ch.valneza.unity.ui.feature.articles.di.ArticleModule
import ch.valneza.unity.ui.feature.articles.viewholders.AdViewHolder
import ch.valneza.unitysdk.config.AdUnitIdProvider
import com.google.firebase.FirebaseApp
import component.DaggerAppComponent
import component.testSession
import java.util.Locale
import modules.StubModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** A reader whose location is off. */
private object NoLocation : UnityLocationInfo {
    override val location: android.location.Location? = null
    override val zip: String? = null
    override val region: String? = null
    override val isLocationEnabled = false
}

/** An application with the base component, as the app's own builds it, for the ad views. */
class AdsTestApplication : UnityBaseApplication() {
    /**
     * Built once, on first use. The /1/app/ prefix and the id provider, which appends the article
     * part to the base unit, produce unit ids such as /1/app/inside-pos3/front for the teaser
     * inside-pos3/front.
     */
    private val targetConfig by lazy {
        val dataConfig = testDataConfig(6)
        UnityTargetConfig(
            UnityAdsParameters(
                dfp = UnityDfpAdsConfig(R.layout.item_ad_view, "", "/1/app/"),
                bbw = UnityBbwAdsConfig(0, false),
                melsadex = UnityMelsadexConfig(0, null),
                videoAdTag = "",
                adUnitIdProvider = object : AdUnitIdProvider {
                    override fun getFullAdUnitId(baseAdUnit: String, article: String?) = baseAdUnit + article.orEmpty()
                }
            ),
            UnityUIConfig("app", "app"),
            UnityDomainConfig(
                "app", "1.0", "1", 1, true, "app", Locale.GERMAN, UnityTdaConfig("", "", ""), UnityApgGeoConfig("", ""), ""
            ),
            dataConfig
        )
    }

    /**
     * Builds the Dagger component from StubModule, the base module with this target config, the
     * article and tracking modules, and a tenant module that reports no location and the test
     * session.
     */
    private val component by lazy {
        DaggerAppComponent(
            StubModule(), BaseUnityModule(this, targetConfig), ArticleModule(), UnityTrackingModule(),
            object : UnityTenantSpecificModule() {
                override fun provideUnityLocationInfo(): UnityLocationInfo = NoLocation
                override fun provideUnityUserSessionInfo() = testSession()
            }
        )
    }

    override fun onCreate() {
        // Firebase is initialized before the base onCreate runs.
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }

    override fun provideUnityBaseComponent(): UnityBaseAppComponent = component

    override fun getUnityTargetConfig(): UnityTargetConfig = targetConfig

    override fun injectApplication() {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = AdsTestApplication::class)
class AdViewHolderTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val parent = FrameLayout(activity)
    /**
     * Records each failure as its type and unit id. The tests expect one dfp entry for each
     * request that got no fill.
     */
    private val failures = mutableListOf<Pair<String, String?>>()
    private val listener = object : UnityAdListener() {
        override fun onAdFailedToLoad(type: String, unitId: String?, error: String?) {
            failures += type to unitId
        }
    }

    private fun holder(): AdViewHolder {
        val config = (activity.application as UnityBaseApplication).getUnityTargetConfig()
        // The config lives as long as the application, so sizes are written before each holder.
        // inside-pos3 gets a 300 x 250 size and an oversize 4000 x 600 entry.
        config.adsParameters.adSizes["inside-pos3"] = arrayOf(DfpSize(300, 250), DfpSize(4000, 600))
        return AdViewHolder(activity, R.layout.rectangle_ad_item, parent).also {
            // The holder receives its listener, a fresh AdStateManager and the banner layout
            // supplier through setParameters before any bind.
            it.setParameters(listener, AdStateManager(), false, { R.layout.item_ad_view }, null)
        }
    }

    private fun teaser(id: String, transformTime: Long = 1L) =
        ArticleTeaser(id = id, correlator = "c1", transformTime = transformTime, contentUrl = "https://example.test/front")

    @Test
    fun aSlotRequestsItsFullAdUnitAndHidesOnNoFill() {
        val holder = holder()
        holder.onBind(teaser("inside-pos3/front"))
        assertTrue(holder.adView.isAdLoading())

        // Idling the main looper lets the ad request finish. Only then does the failure arrive and
        // the container go GONE.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("dfp" to "/1/app/inside-pos3/front"), failures)
        assertEquals(View.GONE, holder.adView.adViewContainer.visibility)
        assertFalse(holder.adView.isAdLoading())
    }

    @Test
    fun bindingTheSameTeaserAgainSendsNoSecondRequest() {
        val holder = holder()
        holder.onBind(teaser("inside-pos3/front"))
        holder.onBind(teaser("inside-pos3/front"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, failures.size)
        // lastAdsCallTime holds the teaser's transformTime of 1. The second bind carries that same
        // value and sends no request.
        assertEquals(1L, holder.lastAdsCallTime)
    }

    @Test
    fun aSlotWithoutSizesRequestsNothing() {
        val holder = holder()
        // inside-pos9 has no sizes in the config, so no request is made and no failure is
        // reported.
        holder.onBind(teaser("inside-pos9/front"))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(holder.adView.isAdLoading())
        assertEquals(emptyList<Pair<String, String?>>(), failures)
    }

    @Test
    fun onlySizesForThisScreenAndDeviceAreValid() {
        val config = (activity.application as UnityBaseApplication).getUnityTargetConfig()
        config.adsParameters.adSizes["inside-top"] =
            arrayOf(DfpSize(300, 250), DfpSize(4000, 600), DfpSize(728, 90, phone = false), DfpSize(320, 50, portrait = false))
        // With a 411-wide phone screen, 300 x 250 fits and 4000 x 600 is wider than the screen.
        // The 728 x 90 entry is excluded by phone = false and the 320 x 50 entry by portrait =
        // false, so only the first size remains.
        val sizes = AdSizesViewModel(config).getValidAdSizes("/1/app/inside-top/front", 411, isTablet = false, showFullscreenInPortrait = true)
        assertEquals(listOf(300 to 250), sizes.map { it.width to it.height })
    }
}

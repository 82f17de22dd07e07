/*
 * Tests the waterfall of ad sources for one place. UnityWaterfallAdView tries each AdType in list
 * order, with one child view per attempt. When no source fills, it removes the child, reports the
 * failure and ends in AdState.FAILED. CommentAdsHoldersCache keeps one holder per comment ad until
 * that place fails, and AdTimerViewModel counts down to an offer's start and then its end.
 * Tracking events are captured through a tenant tracking manager installed on the activity's
 * UnityAdsDependencies, and the main looper is idled to let pending ad work finish.
 */
package ch.valneza.unity.ui.feature.ads

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import ch.valneZa.i20Min.R
import ch.valneza.unity.comments.data.model.CommentModel
import ch.valneza.unity.comments.misc.utils.CommentAdsHoldersCache
import ch.valneza.unity.domain.config.DfpSize
import ch.valneza.unity.domain.usecases.analytics.UnityTenantTrackingManager
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.feature.ads.data.AdState
import ch.valneza.unity.ui.feature.ads.data.AdType
import ch.valneza.unity.ui.feature.ads.di.UnityAdsDependencies
import ch.valneza.unity.ui.feature.ads.domain.AdTimerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/** An ad place's waterfall: each source in turn until one fills, and what is left without fill. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AdsTestApplication::class)
class UnityWaterfallAdViewTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val parent = FrameLayout(activity)
    /**
     * Holds each tracked event as its name and parameters, filled by the manager installed in
     * setUp.
     */
    private val events = mutableListOf<Pair<String, Map<String, String?>>>()
    private val failures = mutableListOf<Pair<String, String?>>()

    @Before
    fun setUp() {
        val config = (activity.application as UnityBaseApplication).getUnityTargetConfig()
        // Both places get one 300 x 250 size. As AdViewHolderTest shows, a place without sizes
        // requests nothing.
        config.adsParameters.adSizes["inside-full-comment-pos1"] = arrayOf(DfpSize(300, 250))
        config.adsParameters.adSizes["inside-pos2"] = arrayOf(DfpSize(300, 250))
        UnityAdsDependencies.of(activity).trackingManager.setTenantTrackingManager(object : UnityTenantTrackingManager {
            override fun trackScreen(screenName: String, params: Map<String, String?>) = Unit
            override fun trackEvent(eventName: String, params: Map<String, String?>) {
                events += eventName to params
            }
            override fun setUserProperty(name: String, value: String?) = Unit
            override fun startContentTracking(contentId: String, contentType: String) = Unit
            override fun stopContentTracking(contentId: String) = Unit
        })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aCommentAdPlaceRequestsItsBannerOnceAndIsDroppedWithoutFill() {
        val cache = CommentAdsHoldersCache(AdStateManager())
        val holder = cache.getHolder(parent, CommentModel.CommentAd(1))
        // A second lookup with an equal CommentAd returns the cached holder, so the banner request
        // below is made only once.
        assertSame(holder, cache.getHolder(parent, CommentModel.CommentAd(1)))

        val banner = holder.waterfallAdView.getChildAt(0) as UnityAdView
        // CommentAd(1) maps to the inside-full-comment-pos1 place under the /1/app/ prefix.
        assertEquals("/1/app/inside-full-comment-pos1", banner.adViewModel.fullAdUnitId)
        assertTrue(banner.isAdLoading())
        assertEquals(AdState.LOADING, holder.adState)

        // No fill from the banner; the commercial video source has no view here: the place is
        // hidden, and bound again it makes a new attempt.
        idle()
        assertEquals(View.GONE, holder.adContainerView.visibility)
        assertEquals(0, holder.waterfallAdView.childCount)
        // After the failure, the cache no longer returns the old holder, so this lookup builds a
        // new one.
        assertNotSame(holder, cache.getHolder(parent, CommentModel.CommentAd(1)))
    }

    @Test
    fun aHybridSourceWithoutFillHandsOverToTheBanner() {
        val waterfall = UnityWaterfallAdView(activity)
        waterfall.adListener = object : UnityAdListener() {
            override fun onAdFailedToLoad(type: String, unitId: String?, error: String?) {
                failures += type to unitId
            }
        }
        waterfall.setGetDfpBannerAdLayoutId { R.layout.item_ad_view }
        waterfall.onBind(listOf(AdType.HybridDfpAd("inside-pos2", "big"), AdType.DfpAd("inside-pos2")), "c1")
        // The hybrid source is tried first, as the list orders it.
        assertTrue(waterfall.getChildAt(0) is UnityHybridAdView)

        idle()
        // ad_failed carries the unit id and the loading time. The listener sees a single failure
        // of type waterfall for the whole place, not one per source.
        val failed = events.single { it.first == "ad_failed" }.second
        assertEquals("inside-pos2", failed["ad_unit_id"])
        assertTrue(failed.containsKey("ad_loading_time"))
        assertEquals(listOf("waterfall" to "inside-pos2"), failures)
        assertEquals(AdState.FAILED, waterfall.adState)

        // The same sources with the same correlator again: nothing new is asked.
        waterfall.onBind(listOf(AdType.HybridDfpAd("inside-pos2", "big"), AdType.DfpAd("inside-pos2")), "c1")
        // The sources and correlator match the failed bind, so no child view is added.
        assertEquals(0, waterfall.childCount)
    }

    @Test
    fun aLoadedBannerBoundAgainInItsLayoutAsksForANewAd() {
        val banner = UnityAdView(activity)
        fun load() = banner.loadAd("inside-pos2", contentUrl = "", getDfpBannerAdLayoutId = { R.layout.item_ad_view })
        load()
        // Calls the listener directly to mark the ad as loaded, without a network fill.
        UnityAdView.DfpAdListener(WeakReference(banner)).onAdLoaded()
        assertTrue(banner.adViewModel.isAdLoaded)
        // The new layout holds no ad yet, so a new one is asked for.
        load()
        assertTrue(banner.isAdLoading())
    }

    @Test
    fun theOfferCountDownRunsToTheStartThenToTheEnd() {
        // Times are passed as epoch seconds in strings, and elapsedTime reads as hours, minutes
        // and seconds.
        val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val timer = AdTimerViewModel()
        timer.setDate((now - 60).toString(), (now + 90).toString())
        idle()
        // The offer started 60 s ago and ends in 90 s, so the countdown shows the 90 s left until
        // the end.
        assertEquals("00:01:30", timer.elapsedTime.value)

        timer.setDate((now + 3_600).toString(), (now + 7_200).toString())
        idle()
        // Not started yet, so it counts the 3600 s until the start.
        assertEquals("01:00:00", timer.elapsedTime.value)

        timer.setDate((now - 120).toString(), (now - 60).toString())
        idle()
        // Both times are in the past, so it shows zero.
        assertEquals("00:00:00", timer.elapsedTime.value)
        // Stops the timer so it does not keep running after the test.
        timer.cancelTimer()
    }
}

/*
 * Tests when ZephrLoginWall opens its login overlay. loginWall() builds the wall on a
 * UserJourneyUseCase whose service always answers with an empty map and whose session returns null
 * for every method. Its navigator only records which slug it is asked to open. A slug's delay, in
 * milliseconds, runs out on the main looper, which the tests advance with ShadowLooper. An offset
 * is compared with the scrolled fraction of the content height: 0.5 opens at 1500 of 3000. The
 * "zephr_enabled" remote-config default must be on; without it, scrolling opens nothing.
 */
package ch.valneZa.i20Min.base.domain.zephr

import android.app.Application
import ch.valneZa.i20Min.TestConfigValues
import ch.valneZa.i20Min.base.domain.user.TmnUserSessionInfo
import ch.valneza.tmn.data.api.UserJourneyService
import ch.valneza.tmn.data.models.network.UserJourneySlug
import ch.valneza.tmn.data.repositories.zephr.ZephrJourneyRepository
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unitystory.misc.util.NanoIDUtils
import ch.valneza.unitystory.misc.util.UnityStoryPreferenceUtils
import ch.valneza.unitysdk.data.AppDispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import retrofit2.Response
import java.time.Duration
import java.util.Locale

/** The login wall's timing: an overlay shows after its delay, or once the reader has scrolled past its offset. */
@RunWith(RobolectricTestRunner::class)
class ZephrLoginWallTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val config = TestConfigValues(app)
    /**
     * Every slug the navigator is asked to open, in order.
     */
    private val opened = mutableListOf<UserJourneySlug>()

    private val navigator = object : ZephrLoginWallNavigator {
        override fun openZephrWall(elements: UserJourneySlug, asDialog: Boolean, animate: Boolean, onLoggedInCallback: ((Boolean) -> Unit)?) {
            opened += elements
        }
    }

    private fun loginWall(): ZephrLoginWall {
        val dispatchers = AppDispatchers()
        // Always a successful empty map, so no journey data comes from the service.
        val service = object : UserJourneyService {
            override suspend fun getData(url: String, params: Map<String, String>, headers: Map<String, String>) =
                Response.success(HashMap<String, UserJourneySlug>())
        }
        val domainConfig = UnityDomainConfig(
            "app", "1.0", "1", 1, true, "app", Locale.GERMAN,
            UnityTdaConfig("", "", ""), UnityApgGeoConfig("", ""), ""
        )
        // The use case gets the same config provider and preferences as the wall, so the flag set
        // by zephrOn() is seen by both.
        val journey = UserJourneyUseCase(
            ZephrJourneyRepository(service, dispatchers, config.provider), domainConfig, config.provider,
            NanoIDUtils(UnityStoryPreferenceUtils(app)), config.preferences, UserAgentUtils(app, domainConfig),
            dispatchers, { sessionOfNobody() }
        )
        return ZephrLoginWall(navigator, journey, dispatchers, config.provider)
    }

    /**
     * A JDK dynamic proxy in which every method returns null; any method with a primitive return
     * type would throw NullPointerException if called.
     */
    private fun sessionOfNobody(): TmnUserSessionInfo =
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TmnUserSessionInfo::class.java)) { _, _, _ -> null } as TmnUserSessionInfo

    /**
     * Called before loginWall() in the tests that expect an overlay.
     */
    private fun zephrOn() = config.remoteConfig.setDefaultsAsync(mapOf<String, Any>("zephr_enabled" to true))

    @Test
    fun anOverlayWithADelayShowsWhenTheDelayIsOver() {
        zephrOn()
        val wall = loginWall()

        // With offset "-1", this overlay opens on its delay alone, without any scrolling.
        wall.displayOverlayWithContent(UserJourneySlug(slug = "wall", delay = "2000", offset = "-1"))
        // At 1999 ms, one short of the delay, nothing has opened; the next 1 ms reaches 2000 and
        // the overlay opens.
        ShadowLooper.idleMainLooper(1999, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(opened.isEmpty())

        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(listOf("wall"), opened.map { it.slug })
    }

    @Test
    fun anOverlayWithAnOffsetShowsOnceTheReaderScrolledThatFar() {
        zephrOn()
        val wall = loginWall()
        wall.displayOverlayWithContent(UserJourneySlug(slug = "wall", offset = "0.5"))

        // 1000 of 3000 is a third, below the 0.5 offset: onScroll returns false, and nothing opens
        // even after the looper runs.
        assertFalse(wall.onScroll(1000, 3000, ZephrLoginSlugTypes.OTHERS))
        ShadowLooper.idleMainLooper()
        assertTrue(opened.isEmpty())

        // 1500 of 3000 is exactly 0.5, which reaches the offset; the overlay appears only after
        // the looper runs, so the opening is posted to the main looper.
        wall.onScroll(1500, 3000, ZephrLoginSlugTypes.OTHERS)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("wall"), opened.map { it.slug })
    }

    @Test
    fun withZephrSwitchedOffScrollingOpensNothing() {
        val wall = loginWall()
        wall.displayOverlayWithContent(UserJourneySlug(slug = "wall", offset = "0.1"))

        // At the full height, far past the 0.1 offset, it still returns false, because
        // zephr_enabled was never set in this test.
        assertFalse(wall.onScroll(3000, 3000, ZephrLoginSlugTypes.OTHERS))
        ShadowLooper.idleMainLooper()
        assertTrue(opened.isEmpty())
    }
}

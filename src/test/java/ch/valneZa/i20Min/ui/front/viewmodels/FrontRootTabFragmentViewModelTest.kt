/*
 * Checks when FrontRootTabFragmentViewModel's isMyView becomes true. The io dispatcher is a
 * Handler on the main looper, so work sent there runs only when settle() lets the main looper run
 * the tasks due in the next 50 ms. Each assertion therefore follows a settle. My View is expected
 * only when the my_view value enables it, the preference selects it and the user is logged in.
 */
package ch.valneZa.i20Min.ui.front.viewmodels

import android.content.Context
import android.os.Handler
import android.os.Looper
import ch.valneZa.i20Min.TestConfigValues
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import kotlinx.coroutines.android.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The front tab's choice between My View and the news front. */
@RunWith(RobolectricTestRunner::class)
class FrontRootTabFragmentViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val config = TestConfigValues(app)
    private val dataConfig = testDataConfig(1, "http://localhost/")
    /**
     * PreferenceUtils backed by a private SharedPreferences file named test; setting
     * inMyViewActive on it marks My View as selected.
     */
    private val prefs = PreferenceUtils(app.getSharedPreferences("test", Context.MODE_PRIVATE), app, UnityPreferenceUtils(app, dataConfig))
    private val mainDispatcher = Handler(Looper.getMainLooper()).asCoroutineDispatcher()

    private fun viewModel() = FrontRootTabFragmentViewModel(
        prefs, config.provider, AppDispatchers(io = mainDispatcher), UnityTrackingManager(), app
    )

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    @Test
    fun myViewShowsOnlyWhenEnabledSelectedAndLoggedIn() {
        // Phone and tablet are enabled in both environments, so the result does not depend on
        // which one applies.
        config.set("my_view", """{"prod":{"phoneEnabled":true,"tabletEnabled":true},"staging":{"phoneEnabled":true,"tabletEnabled":true}}""")
        prefs.inMyViewActive = true
        val vm = viewModel()

        vm.onLoginStateChanged(true)
        // The first test triggers with onResume and the second with onVisible; both lead to an
        // isMyView value after settling.
        vm.onResume()
        settle()
        assertEquals(true, vm.isMyView().value)

        // A logout alone, with no further onResume, must turn isMyView to false.
        vm.onLoginStateChanged(false)
        settle()
        assertEquals(false, vm.isMyView().value)
    }

    @Test
    fun theFrontShowsWhenMyViewIsNotEnabled() {
        // No my_view value is set, so My View counts as not enabled even though it is selected and
        // the user is logged in.
        prefs.inMyViewActive = true
        val vm = viewModel()

        vm.onLoginStateChanged(true)
        vm.onVisible()
        settle()
        assertEquals(false, vm.isMyView().value)
    }
}

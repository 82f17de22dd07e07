/*
 * Checks how RadioTabViewModel picks its tab from the "prod" entry of the "radio_tab_config"
 * remote-config value. With the tab enabled, a category id gives RADIO_TAB even when a page URL is
 * also set, and a page URL alone gives CUSTOM_TAB. A false flag, a missing flag, or an enabled
 * flag with neither id nor URL all keep MUSIC_TAB. Every check sets the default first and then
 * calls computeTabState on one view model built with unconfined dispatchers.
 */
package app.adapters

import android.app.Application
import ch.valneZa.i20Min.testAppConfig
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RadioTabViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var viewModel: RadioTabViewModel

    @Before
    fun setUp() {
        // Unconfined dispatchers start coroutines on the calling thread, so no dispatcher has to
        // be advanced.
        val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        viewModel = RadioTabViewModel(testAppConfig(app, testDataConfig(6), dispatchers = dispatchers), dispatchers)
    }

    private fun tabFor(radioTabConfig: String): MusicTab {
        // The default is set before computeTabState is called, so each call is expected to see its
        // own config.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("radio_tab_config" to """{"prod":$radioTabConfig}"""))
        return viewModel.computeTabState().tab
    }

    @Test
    fun aCategoryIdWinsOverAPageUrl() {
        assertEquals(MusicTab.RADIO_TAB, tabFor("""{"customTabEnabled":true,"customTabCategoryId":"7","customTabPageUrl":"https://radio"}"""))
    }

    @Test
    fun aPageUrlAloneGivesTheCustomWebTab() {
        assertEquals(MusicTab.CUSTOM_TAB, tabFor("""{"customTabEnabled":true,"customTabPageUrl":"https://radio"}"""))
    }

    @Test
    fun aDisabledOrEmptyCustomTabKeepsTheMusicTab() {
        // Three ways to keep MUSIC_TAB: the flag false, the flag absent, and the flag true with
        // neither id nor URL.
        assertEquals(MusicTab.MUSIC_TAB, tabFor("""{"customTabEnabled":false,"customTabCategoryId":"7"}"""))
        assertEquals(MusicTab.MUSIC_TAB, tabFor("""{"customTabCategoryId":"7"}"""))
        assertEquals(MusicTab.MUSIC_TAB, tabFor("""{"customTabEnabled":true}"""))
    }
}

package selvivik

import androidx.navigation.NavDestination
import ch.valneZa.i20Min.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which screens keep room for the bottom toolbar, hide it on scroll or take no offline alert. */
@RunWith(RobolectricTestRunner::class)
class ActionButtonsControllerTest {

    private val controller = ActionButtonsController(isTablet = false)

    private fun destination(id: Int) = NavDestination("fragment").apply { this.id = id }

    @Test
    fun theMusicTabsFirstScreenFollowsTheRadioSetting() {
        val music = destination(R.id.music_dest)
        val newMusic = destination(R.id.music_new_dest)

        assertTrue(controller.isUseOffsetForDestination(music, null, isCustomRadioTabEnabled = false))
        assertFalse(controller.isUseOffsetForDestination(newMusic, null, isCustomRadioTabEnabled = false))
        assertTrue(controller.isUseOffsetForDestination(newMusic, null, isCustomRadioTabEnabled = true))
        assertTrue(controller.isUseOffsetForDestination(destination(R.id.front_dest), null, false))
        assertFalse(controller.isUseOffsetForDestination(destination(R.id.stories_dest), null, false))
    }

    @Test
    fun storiesHideTheToolbarOnScrollAndSettingsTakeNoOfflineAlert() {
        assertTrue(controller.isHideOnScroll(destination(R.id.stories_dest)))
        assertFalse(controller.isHideOnScroll(destination(R.id.front_dest)))
        assertTrue(controller.isIgnoreOfflineAlertDest(R.id.app_settings_dest))
        assertFalse(controller.isIgnoreOfflineAlertDest(R.id.stories_dest))
        assertFalse(controller.isIgnoreOfflineAlertDest(null))
        assertFalse(controller.isTTSScreenRoot(null))
    }
}

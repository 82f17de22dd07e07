package start

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import ch.valneZa.i20Min.MainApplication
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.AnalyticsBackend
import standin.ContentBackend

/** The app settings screen of the profile tab: the text size bar stores the story text size. */
@RunWith(ManifestProvidersRunner::class)
@Config(application = MainApplication::class)
class AppSettingsScreenTest {
    private fun find(fm: FragmentManager): AppSettingsFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? AppSettingsFragment ?: find(it.childFragmentManager) }

    @Test
    fun theTextSizeBarStoresTheOneBasedSize() {
        val activity = openTab(R.id.profile)
        waitFor { activity.navController.value?.findDestination(R.id.app_settings_dest) != null }
        activity.navController.value!!.navigate(R.id.app_settings_dest, Bundle())
        var screen: AppSettingsFragment? = null
        waitFor { find(activity.supportFragmentManager)?.view?.also { screen = find(activity.supportFragmentManager) } != null }
        val settings = screen!!

        settings.binding.sfTextSizeContainer.ifssTextSizeSeekBar.progress = 3
        assertEquals(4, settings.unityPreferenceUtils.storyDetailsFontSize)
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend())
    }
}

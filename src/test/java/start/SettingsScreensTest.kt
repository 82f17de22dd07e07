package start

import android.view.View
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.menu.betatest.BetaTestSettingsFragment
import ch.valneZa.i20Min.ui.menu.history.IxteTroFragment
import ch.valneZa.i20Min.ui.menu.language.LanguageFragment
import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment
import ch.valneZa.i20Min.ui.menu.statistic.StatisticFragment
import ch.valneza.unity.settings.ui.tenant.TenantIdFragment
import config.AppConfig
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AnalyticsBackend
import standin.Backend
import standin.ContentBackend

/**
 * The profile tab's settings screens open from their command links and the navigator: the app
 * settings with labelled rows, the language list with the served languages, the hidden settings'
 * labels, the tenant chooser, the beta test settings and the statistics, whose Close closes them; in the valsavel look too.
 */
@RunWith(ManifestProvidersRunner::class)
class SettingsScreensTest {

    @Test
    fun theSettingsScreensOpenWithTheirContent() {
        val activity = openTab(R.id.profile)
        val navigator = activity.navigator.get()
        val command = "${RuntimeEnvironment.getApplication().getString(R.string.app_scheme)}://${AppConfig.cmdHost}/"
        fun opens(link: String, texts: List<String>): Boolean {
            navigator.dispatchAndroidAppLink(command + link)
            waitFor { shownTexts(activity.window.decorView).containsAll(texts) }
            return shownTexts(activity.window.decorView).containsAll(texts)
        }
        assertTrue(opens("settings", listOf("Text size", "Push notifications")))
        assertTrue(opens("language", listOf("Deutsch", "Français")))
        activity.navController.value!!.navigate(R.id.hidden_settings_dest)
        waitFor { "Use staging API" in shownTexts(activity.window.decorView) }
        assertTrue("Use staging API" in shownTexts(activity.window.decorView))
        navigator.openTenantScreen()
        waitFor { activity.supportFragmentManager.find<TenantIdFragment>()?.view != null }
        assertNotNull(activity.supportFragmentManager.find<TenantIdFragment>()?.view)
        navigator.dispatchAndroidAppLink(command + "betaTest")
        waitFor { activity.supportFragmentManager.find<BetaTestSettingsFragment>()?.view != null }
        assertNotNull(activity.supportFragmentManager.find<BetaTestSettingsFragment>()?.view)
        fingerTap(activity.supportFragmentManager.find<BetaTestSettingsFragment>()!!.requireView().findViewById<View>(R.id.stlCloseImageButton)!!)
        waitFor { activity.supportFragmentManager.find<BetaTestSettingsFragment>() == null }
        assertNull(activity.supportFragmentManager.find<BetaTestSettingsFragment>())
        navigator.dispatchAndroidAppLink(command + "statistics")
        waitFor { activity.supportFragmentManager.find<StatisticFragment>()?.view != null }
        assertNotNull(activity.supportFragmentManager.find<StatisticFragment>()?.view)
        // The statistics' Close, a finger-sized word in its title bar, closes them.
        fingerTap(activity.supportFragmentManager.find<StatisticFragment>()!!.requireView().findViewById<View>(R.id.stlCloseImageButton)!!)
        waitFor { activity.supportFragmentManager.find<StatisticFragment>() == null }
        assertNull(activity.supportFragmentManager.find<StatisticFragment>())
    }

    /**
     * In the valsavel look (served by the config) the screens that wear its title style open and close: the beta test
     * settings from the cockpit's Beta test, with a finger, its participation switch and its Close taking a finger too;
     * the statistics, the language list, the reading history and the app settings, each closed by its Close.
     */
    @Test
    fun theBetaTestSettingsOpenAndCloseInTheValsavelLook() {
        valsavel = true
        try {
            refetchConfig()
            val activity = openTab(R.id.profile)
            callProfile(activity, "openCockpit")
            // The cockpit's Beta test, once the cockpit's scrolling part shows it whole.
            val button = { find(activity.window.decorView, "Beta test") }
            waitFor { button() != null }
            swipeUpUntilWhole({ button()!! }, activity.findViewById(R.id.cfScrollView)!!, activity.findViewById(R.id.cfMainContainerView)!!)
            fingerTap(button()!!)
            val beta = { activity.supportFragmentManager.find<BetaTestSettingsFragment>() }
            waitFor { beta()?.view != null }
            val participation = beta()!!.binding.btsParticipationToggle
            waitFor { participation.isShown }
            val joined = participation.isChecked
            fingerTap(participation)
            waitFor { participation.isChecked != joined }
            assertTrue(participation.isChecked != joined)
            fingerTap(beta()!!.requireView().findViewById<View>(R.id.stlCloseImageButton)!!)
            waitFor { beta() == null }
            assertNull(beta())
            // The other screens that wear the valsavel title open in that look with their title row, and their Close closes them.
            val command = "${RuntimeEnvironment.getApplication().getString(R.string.app_scheme)}://${AppConfig.cmdHost}/"
            for ((link, screen) in listOf("statistics" to StatisticFragment::class.java, "language" to LanguageFragment::class.java,
                    "ixteTro" to IxteTroFragment::class.java, "settings" to AppSettingsFragment::class.java)) {
                activity.navigator.get().dispatchAndroidAppLink(command + link)
                val title = { activity.supportFragmentManager.find(screen)?.view?.findViewById<View>(R.id.stlTitle) }
                waitFor { title()?.isShown == true }
                assertTrue(link, title()?.isShown == true)
                fingerTap(activity.supportFragmentManager.find(screen)!!.requireView().findViewById(R.id.stlCloseImageButton)!!)
                waitFor { activity.supportFragmentManager.find(screen) == null }
                assertNull(link, activity.supportFragmentManager.find(screen))
            }
        } finally {
            valsavel = false
            refetchConfig()
        }
    }

    /** After a pick the language list that shows checks the picked language. */
    @Test
    fun aPickedLanguageIsTheOneTheListChecks() {
        val app = RuntimeEnvironment.getApplication()
        val language = "${app.getString(R.string.app_scheme)}://${AppConfig.cmdHost}/language"
        fun opened(activity: MainActivity): MainActivity = activity.also {
            waitFor { "Front story 1" in shownTexts(it.window.decorView) }
            it.navigator.get().dispatchAndroidAppLink(language)
            waitFor { "Français" in shownTexts(it.window.decorView) }
        }
        goOnline()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val picked = opened(controller.get())
        row(find(picked.window.decorView, "Français")!!).performClick()
        waitFor { picked.isFinishing || picked.isDestroyed }
        // The screen shown next: the activity the app starts (its list opened again), else the one recreated in its place.
        val restarted = shadowOf(app).nextStartedActivity?.let { opened(Robolectric.buildActivity(MainActivity::class.java, it).setup().get()) }
            ?: controller.get().also { waitFor { "Français" in shownTexts(it.window.decorView) } }
        val check = { name: String -> row(find(restarted.window.decorView, name)!!).findViewById<View>(R.id.checkBox)!!.isShown }
        assertTrue(check("Français"))
        assertFalse(check("Deutsch"))
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(object : Backend {
            override fun answer(request: RecordedRequest) = if (valsavel && request.path!!.startsWith("/content/remote-config")) servedConfig(request) { _, config, _ ->
                config.addProperty("teaser_settings", """{"news_tab": {"valsavelEnabled": "true"}}""")
            } else null
        }, ContentBackend(), AnalyticsBackend())

        /** The served config turns the valsavel look on. */
        var valsavel = false
    }
}

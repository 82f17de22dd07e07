package ch.valneza.unity.ui.navigation.deeplink

import android.content.Context
import android.net.Uri
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.base.config.UnityBbwAdsConfig
import ch.valneza.unity.ui.base.config.UnityDfpAdsConfig
import ch.valneza.unity.ui.base.config.UnityMelsadexConfig
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityUIConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.handlers.CmdDeepLinkHandler
import ch.valneza.unitysdk.config.AdUnitIdProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeepLinkDispatcherTest {
    /**
     * CmdDeepLinkHandler takes the whole target config, so one is built in full.
     */
    private val targetConfig = UnityTargetConfig(
        UnityAdsParameters(
            dfp = UnityDfpAdsConfig(0, "", "/1/app/"),
            bbw = UnityBbwAdsConfig(0, false),
            melsadex = UnityMelsadexConfig(0, null),
            videoAdTag = "",
            adUnitIdProvider = object : AdUnitIdProvider {
                // Plain concatenation; a null article adds nothing.
                override fun getFullAdUnitId(baseAdUnit: String, article: String?) = baseAdUnit + article.orEmpty()
            }
        ),
        UnityUIConfig(commandsHost = "cmd", navigationScheme = "newsapp"),
        UnityDomainConfig("app", "1.0", "1", 1, true, "app", Locale.GERMAN, UnityTdaConfig("", "", ""), UnityApgGeoConfig("", ""), ""),
        testDataConfig(1, "http://localhost/")
    )

    /**
     * Claims no app links, so only the command handler can handle a link.
     */
    private val navigator = object : AppNavigator {
        override fun dispatchAndroidAppLink(url: String?) = false
        override fun openPushSettingsDialog() = Unit
    }

    /** Takes the "weather" command only, and notes the links it took. */
    private val handled = mutableListOf<String>()
    private val weather = object : CmdDeepLinkHandler(targetConfig) {
        // Returning false for any other command lets dispatch report the link as not handled.
        override fun handleCommand(navigator: AppNavigator, context: Context, uri: Uri, command: String, callback: () -> Unit): Boolean {
            if (command != "weather") return false
            // The callback runs before the zip is recorded, and only for a command that is
            // accepted.
            callback()
            handled += uri.getQueryParameter("zip").orEmpty()
            return true
        }
    }

    @Test
    fun aCommandLinkGoesToTheHandlerOfItsCommand() {
        val dispatcher = DeepLinkDispatcher(listOf(weather))
        val context = RuntimeEnvironment.getApplication()
        var called = 0
        // "weather" comes from the path and "8000" from the zip query; the callback runs exactly
        // once.
        assertTrue(dispatcher.dispatch(navigator, context, "newsapp://cmd/weather?zip=8000") { called++ })
        assertEquals(listOf("8000"), handled)
        assertEquals(1, called)
    }

    @Test
    fun otherLinksAreNotCommands() {
        val dispatcher = DeepLinkDispatcher(listOf(weather))
        val context = RuntimeEnvironment.getApplication()
        // quiz has no handler, "story" is not the commands host, and https is not the navigation
        // scheme, so none of the three is handled.
        assertFalse(dispatcher.dispatch(navigator, context, "newsapp://cmd/quiz"))
        assertFalse(dispatcher.dispatch(navigator, context, "newsapp://story/weather"))
        assertFalse(dispatcher.dispatch(navigator, context, "https://cmd/weather"))
        assertTrue(handled.isEmpty())
    }
}

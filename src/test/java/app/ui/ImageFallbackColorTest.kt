/*
 * Tests BaseApplication.getImageFallbackColor, which picks the colour shown in place of a teaser
 * image. Robolectric runs FallbackColorApp, which skips injection and supplies the target config
 * its base component is built from. appWithTeaserSettings puts a "teaser_settings" JSON default
 * into Firebase Remote Config and points fbConfigValuesProvider at the base component's provider.
 * The assertions fix the rule. A non-blank given colour is returned unchanged. Otherwise the
 * configured light or dark colour is used, chosen by a transparent background or night mode.
 * Without configured colours, "#F7F7F7" and "#4C4C4C" apply.
 */
package app.ui

import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.base.config.UnityBbwAdsConfig
import ch.valneza.unity.ui.base.config.UnityDfpAdsConfig
import ch.valneza.unity.ui.base.config.UnityMelsadexConfig
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityUIConfig
import ch.valneza.unitysdk.config.AdUnitIdProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A BaseApplication whose base component reads the remote config the test sets. */
class FallbackColorApp : BaseApplication() {
    /**
     * Left empty because each test assigns fbConfigValuesProvider itself in appWithTeaserSettings.
     */
    override fun injectApplication() {}

    override fun getAppStickyLogoResId(str: String?, imageWithTransparentBg: Boolean): Int = 0

    /**
     * error() throws IllegalStateException, so any path in these tests that asks for the location
     * fails the test.
     */
    override fun getUnityLocationInfo(): UnityLocationInfo = error("no location in this test")

    override fun getUnityTargetConfig(): UnityTargetConfig = UnityTargetConfig(
        UnityAdsParameters(
            dfp = UnityDfpAdsConfig(0, "", "/1/app/"),
            bbw = UnityBbwAdsConfig(0, false),
            melsadex = UnityMelsadexConfig(0, null),
            videoAdTag = "",
            adUnitIdProvider = object : AdUnitIdProvider {
                // Returns the base ad unit unchanged and ignores the article.
                override fun getFullAdUnitId(baseAdUnit: String, article: String?) = baseAdUnit
            }
        ),
        UnityUIConfig("app", "app"),
        UnityDomainConfig("app", "1.0", "1", 1, true, "app", Locale.GERMAN, UnityTdaConfig("", "", ""), UnityApgGeoConfig("", ""), ""),
        testDataConfig(6, "http://127.0.0.1/", ApiEndpoints(default = "http://127.0.0.1/"))
    )
}

@RunWith(RobolectricTestRunner::class)
@Config(application = FallbackColorApp::class)
class ImageFallbackColorTest {
    private fun appWithTeaserSettings(teaserSettings: String): FallbackColorApp {
        // Robolectric creates FallbackColorApp because of the class's @Config, which is why this
        // cast holds.
        val app = RuntimeEnvironment.getApplication() as FallbackColorApp
        // The default FirebaseApp must exist before FirebaseRemoteConfig.getInstance(), which
        // otherwise throws IllegalStateException.
        FirebaseApp.initializeApp(app)
        // The JSON stored under "teaser_settings" is where the provider finds the light and dark
        // colours.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("teaser_settings" to teaserSettings))
        // As the app component injects it: the base component's provider, read on first use.
        app.fbConfigValuesProvider = dagger.Lazy { app.provideBaseComponent().getFirebaseConfigValuesProvider() }
        return app
    }

    @Test
    fun withoutConfiguredColoursTheThemedDefaultsApply() {
        val app = appWithTeaserSettings("")
        // Day mode, opaque image: the light default. In the next line, a blank " " counts as no
        // colour, and a transparent background gets the dark default.
        assertEquals("#F7F7F7", app.getImageFallbackColor(null, imageWithTransparentBg = false))
        assertEquals("#4C4C4C", app.getImageFallbackColor(" ", imageWithTransparentBg = true))
    }

    @Test
    fun configuredColoursReplaceTheDefaultsAndAGivenColourIsKept() {
        val app = appWithTeaserSettings("""{"lightImageFallbackColor":"#EEEEEE","darkImageFallbackColor":"#111111"}""")
        assertEquals("#EEEEEE", app.getImageFallbackColor("", imageWithTransparentBg = false))
        assertEquals("#111111", app.getImageFallbackColor(null, imageWithTransparentBg = true))
        // A non-blank given colour wins over the configured ones.
        assertEquals("#123456", app.getImageFallbackColor("#123456", imageWithTransparentBg = false))
    }

    @Test
    @Config(qualifiers = "night")
    fun inDarkModeOpaqueImagesGetTheDarkColour() {
        val app = appWithTeaserSettings("""{"lightImageFallbackColor":"#EEEEEE","darkImageFallbackColor":"#111111"}""")
        // With the night qualifier, even an opaque image gets the dark colour.
        assertEquals("#111111", app.getImageFallbackColor(null, imageWithTransparentBg = false))
    }
}

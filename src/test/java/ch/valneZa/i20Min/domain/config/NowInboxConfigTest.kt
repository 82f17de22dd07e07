/*
 * Checks NowInboxConfig.isEnabled against the "nowInfobox" remote-config JSON. With "true" the
 * infobox is enabled, while "false" and an empty value leave it off. The real MainApplication runs
 * under ManifestProvidersRunner. config() sets the default, then builds NowInboxConfig through its
 * generated Dagger factory, using the app component's providers. The @After hook sets the key back
 * to empty after each test.
 */
package ch.valneZa.i20Min.domain.config

import app.injection.AppComponent
import ch.valneZa.i20Min.MainApplication
import ch.valneZa.i20Min.domain.locale.LocaleManager
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.ManifestProvidersRunner

/** The Now infobox shows only when the remote config's "nowInfobox" switch says so (in the default language). */
@RunWith(ManifestProvidersRunner::class)
@Config(application = MainApplication::class)
class NowInboxConfigTest {

    /**
     * Covers the unchecked Provider casts below.
     */
    @Suppress("UNCHECKED_CAST")
    private fun config(nowInfobox: String): NowInboxConfig {
        // Set before the factory builds the instance, so each call sees its own value.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("nowInfobox" to nowInfobox))
        val component = (RuntimeEnvironment.getApplication() as MainApplication).appComponent as AppComponent
        // create(...).get() builds a new NowInboxConfig on every call, so each assertion reads the
        // value just set.
        return NowInboxConfig_Factory.create(
            component.localeManagerProvider as Provider<LocaleManager>,
            component.configProvider as Provider<UnityFBConfigValuesProvider>
        ).get()
    }

    @After
    fun forgetSwitch() {
        // FirebaseRemoteConfig.getInstance() is a singleton, so this test's value would otherwise
        // stay set for whatever runs next.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("nowInfobox" to ""))
    }

    @Test
    fun showsOnlyWhenTheRemoteSwitchIsOn() {
        assertTrue(config("""{"enabled": "true"}""").isEnabled())
        assertFalse(config("""{"enabled": "false"}""").isEnabled())
        assertFalse(config("").isEnabled())
    }
}

/*
 * Checks isSdkEnabled against one configuration that disables OS, app and SDK versions by pattern.
 * The defaults of enabled match no rule (app version 2.1.0 matches 2.1.* but ch.other does not
 * match ch.example.*), so each test changes only the argument it checks.
 */
package app.sdk

import app.sdk.core.isSdkEnabled
import com.welredor.android.config.api.model.SdkConfiguration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SdkFilterTest {
    private val config = SdkConfiguration(
        disabledOsVersions = mapOf("android" to listOf("4.*", "9")),
        disabledAppVersions = mapOf("ch.example.*" to listOf("2.1.*")),
        disabledSdkVersions = listOf("1.9.?"),
    )

    private fun enabled(os: String = "14", appId: String = "ch.other", appVersion: String = "2.1.0", sdk: String = "2.0.0", manufacturer: String = "Google") =
        isSdkEnabled(manufacturer, os, appId, appVersion, sdk, config)

    @Test
    fun disablesOnMatchingOsVersionsOnly() {
        // "4.*" needs the dot, so 4.4 matches and a bare 4 does not. "9" matches only exactly, so
        // 9.1 stays enabled.
        assertFalse(enabled(os = "4.4"))
        assertTrue(enabled(os = "4"))
        assertFalse(enabled(os = "9"))
        assertTrue(enabled(os = "9.1"))
    }

    @Test
    fun amazonDevicesUseTheirOwnListOrItsDefault() {
        // With this manufacturer the android list is not applied: the configuration has no list
        // for it, so the default used in its place decides, passing 4.4 and disabling 4.5.1.
        assertTrue(enabled(os = "4.4", manufacturer = "Amazon"))
        assertFalse(enabled(os = "4.5.1", manufacturer = "Amazon"))
    }

    @Test
    fun disablesOnMatchingSdkAndAppVersions() {
        // 1.9.5 matches the SDK pattern 1.9.?, so the SDK is disabled.
        assertFalse(enabled(sdk = "1.9.5"))
        // The app rule disables only when both the id pattern and the version pattern match: 2.1.3
        // does, 2.2.0 does not.
        assertFalse(enabled(appId = "ch.example.app", appVersion = "2.1.3"))
        assertTrue(enabled(appId = "ch.example.app", appVersion = "2.2.0"))
    }
}

/*
 * Exercises UnityFBConfigValuesProvider with a real FirebaseRemoteConfig instance, whose in-app
 * defaults are the only values it ever sees. Each test therefore shapes the remote JSON through
 * setDefaultsAsync before reading a property. The provider also gets the test data config, whose
 * endpoints are the built-in fallbacks. UnityPreferenceUtils supplies the staging flag that
 * decides which entry of the per-environment JSON is read.
 */
package ch.valneza.unitysdk.data.remote.firebase

import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UnityFBConfigValuesProviderTest {

    private lateinit var remoteConfig: FirebaseRemoteConfig
    private lateinit var preferences: UnityPreferenceUtils
    private lateinit var provider: UnityFBConfigValuesProvider

    /**
     * These built-in endpoints are what the provider falls back to. The category URL keeps a
     * {tenantID} placeholder that getArticlesCategoriesUrl fills, so tenant 42 yields the builtin
     * path with 42 in place of the placeholder.
     */
    private val dataConfig = testDataConfig(6, "http://127.0.0.1/", ApiEndpoints(default = "http://127.0.0.1/builtin/"), RootURLs(siteCategory = "http://127.0.0.1/builtin/{tenantID}/categories"))

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(context)
        remoteConfig = FirebaseRemoteConfig.getInstance()
        preferences = UnityPreferenceUtils(context, dataConfig)
        provider = UnityFBConfigValuesProvider(
            ObjectToStringConverter(Gson()), remoteConfig, dataConfig, preferences,
            UnityFBConfigRepository(remoteConfig)
        )
    }

    /**
     * The task returned by setDefaultsAsync is not awaited, so the reads that follow assume the
     * defaults are visible once the call returns.
     */
    private fun defaults(vararg values: Pair<String, Any>) {
        remoteConfig.setDefaultsAsync(mapOf(*values))
    }

    @Test
    fun endpointsComeFromTheEntryOfTheChosenApiType() {
        defaults(
            "apiEndpoints" to """{"prod":{"default":"http://127.0.0.1/prod/","search":"http://127.0.0.1/prod/search"},
                "staging":{"default":"http://127.0.0.1/staging/"}}"""
        )
        assertEquals("http://127.0.0.1/prod/", provider.baseUrl)
        assertEquals("http://127.0.0.1/prod/search", provider.articlesSearchUrl)

        // A fresh provider is built after the flag is set, so the staging entry is read without
        // relying on the first provider noticing the change.
        preferences.isUseStagingApi = true
        val staging = UnityFBConfigValuesProvider(
            ObjectToStringConverter(Gson()), remoteConfig, dataConfig, preferences,
            UnityFBConfigRepository(remoteConfig)
        )
        assertEquals("http://127.0.0.1/staging/", staging.baseUrl)
        // The staging entry has no search key, and the result is null: the prod value is not used
        // and neither is a built-in default.
        assertNull(staging.articlesSearchUrl)
    }

    @Test
    fun builtInDefaultsApplyWhenRemoteConfigHasNone() {
        // Empty JSON objects leave every key missing, so both URLs come from dataConfig, and
        // tenant 42 is substituted into the category template.
        defaults("apiEndpoints" to "{}", "rootUrl" to "{}")
        assertEquals("http://127.0.0.1/builtin/", provider.baseUrl)
        assertEquals("http://127.0.0.1/builtin/42/categories", provider.getArticlesCategoriesUrl("42"))
    }

    @Test
    fun storyUrlsArePrefixedWithTheRootUnlessAbsolute() {
        defaults("rootUrl" to """{"prod":{"webviewTeaser":"http://127.0.0.1/web","share":"http://127.0.0.1/share"}}""")
        // A relative path is appended to the webviewTeaser root, and an absolute URL passes
        // through getShareUrl unchanged. A blank path gives an empty string rather than the bare
        // root.
        assertEquals("http://127.0.0.1/web/story/1", provider.getStoryUrlForWebView("/story/1"))
        assertEquals("https://elsewhere/x", provider.getShareUrl("https://elsewhere/x"))
        assertEquals("", provider.getStoryUrlForWebView(" "))
    }

    @Test
    fun languageCockpitConfigFallsBackToTheSharedOne() {
        defaults("cockpit_config" to """{}""")
        // An empty cockpit config still yields a non-null config for a language, while an empty
        // language code yields no multi-language config.
        assertTrue(provider.getCockpitConfig("fr") != null)
        assertNull(provider.getMultiLanguageConfig(""))
    }

    @Test
    fun flagsKeepTheirDefaultsWithoutConfig() {
        // Empty strings for these keys leave the built-in flag values: author links off, and CMP
        // integration and the Leserreporter button on.
        defaults("author_config" to "", "cmp_config" to "", "leserreporter_button" to "")
        assertFalse(provider.isAuthorLinkEnabled)
        assertTrue(provider.isCMPIntegrationEnabled)
        assertTrue(provider.isLeserreporterEnabled)
    }

    @Test
    fun adUnitConfigIsNullWhenItsKeyIsEmptyOrUnreadable() {
        // Both an empty value and text that is not JSON must give null rather than an exception;
        // the second case reuses the same provider.
        defaults("adunit_config" to "")
        assertNull(provider.adUnitConfig)
        defaults("adunit_config" to "not json")
        assertNull(provider.adUnitConfig)
    }
}

/*
 * Test helpers that build the app's and the SDK's remote-config value providers over the
 * FirebaseRemoteConfig singleton, so tests steer config by setting its defaults. testDataConfig
 * gives a UnityDataConfig with a fixed user agent and language. testUnityConfig and testAppConfig
 * initialize FirebaseApp and apply any defaults. They then wire a provider with a Gson converter
 * and a UnityFBConfigRepository over that same instance. TestConfigValues bundles a remote config,
 * preferences and an app provider, and set() changes a key afterwards. Because every helper calls
 * FirebaseRemoteConfig.getInstance(), defaults set through one are seen by all providers in the
 * test.
 */
package ch.valneZa.i20Min

import android.app.Application
import android.content.Context
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.config.LanguageProvider
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.config.UserAgentProvider
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/** The app's remote-config values over the remote-config stand-in, for tests that set values on it. */
class TestConfigValues(app: Application, baseUrl: String = "http://localhost/") {
    /**
     * Inside run so that initializeApp comes first; getInstance needs the default FirebaseApp.
     */
    val remoteConfig: FirebaseRemoteConfig = run {
        FirebaseApp.initializeApp(app)
        FirebaseRemoteConfig.getInstance()
    }

    /**
     * Tenant 1, with the given base URL.
     */
    private val dataConfig = testDataConfig(1, baseUrl)

    /**
     * Handed to the provider below, so a value a test writes here is what the provider reads.
     */
    val preferences = PreferenceUtils(app.getSharedPreferences("test", Context.MODE_PRIVATE), app, UnityPreferenceUtils(app, dataConfig))

    val provider = testAppConfig(app, dataConfig, preferences = preferences)

    /**
     * Stored as a default, so the provider reads it as the key's value when nothing fetched
     * overrides it.
     */
    fun set(key: String, json: String) {
        remoteConfig.setDefaultsAsync(mapOf<String, Any>(key to json))
    }
}

/** The tests' data config: a "test" user agent, German, with no headers or URL parameters of its language. */
fun testDataConfig(tenantId: Int = 1, baseUrl: String = "http://127.0.0.1/", apiEndpoints: ApiEndpoints = ApiEndpoints(), rootUrls: RootURLs = RootURLs()) =
    UnityDataConfig(
        apiEndpoints, rootUrls, tenantId, baseUrl,
        object : UserAgentProvider { override fun getUserAgent() = "test" },
        "X-Platform",
        object : LanguageProvider {
            // Always "de", whatever the device locale.
            override fun getCurrentLanguageCode() = "de"
            override fun getHeadersMap() = emptyMap<String, String>()
            // No parameters are added to any URL.
            override fun getUrlParametersMap(uriString: String) = emptyMap<String, String>()
        },
    )

/** The SDK's remote-config values over the remote-config stand-in, given [defaults] if any. */
fun testUnityConfig(app: Application, dataConfig: UnityDataConfig, defaults: Map<String, Any>? = null,
                    preferences: UnityPreferenceUtils = UnityPreferenceUtils(app, dataConfig)): UnityFBConfigValuesProvider {
    FirebaseApp.initializeApp(app)
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    // With null, no defaults are set here; earlier ones on the shared instance stay.
    defaults?.let { remoteConfig.setDefaultsAsync(it) }
    // The provider and its repository share the one remote config instance.
    return UnityFBConfigValuesProvider(ObjectToStringConverter(Gson()), remoteConfig, dataConfig, preferences, UnityFBConfigRepository(remoteConfig))
}

/** The app's remote-config values over the remote-config stand-in, given [defaults] if any. */
fun testAppConfig(app: Application, dataConfig: UnityDataConfig, defaults: Map<String, Any>? = null,
                  preferences: PreferenceUtils = PreferenceUtils(app.getSharedPreferences("test", Context.MODE_PRIVATE), app, UnityPreferenceUtils(app, dataConfig)),
                  dispatchers: AppDispatchers = AppDispatchers()): FirebaseConfigValuesProvider {
    FirebaseApp.initializeApp(app)
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    defaults?.let { remoteConfig.setDefaultsAsync(it) }
    // Unlike the SDK provider, this takes preferences before the remote config and also needs
    // dispatchers.
    return FirebaseConfigValuesProvider(ObjectToStringConverter(Gson()), preferences, remoteConfig, dispatchers, dataConfig, UnityFBConfigRepository(remoteConfig))
}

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
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/** The app's remote-config values over the remote-config stand-in, for tests that set values on it. */
class TestConfigValues(app: Application, baseUrl: String = "http://localhost/") {
    val remoteConfig: FirebaseRemoteConfig = run {
        FirebaseApp.initializeApp(app)
        FirebaseRemoteConfig.getInstance()
    }

    private val dataConfig = UnityDataConfig(
        ApiEndpoints(), RootURLs(), 1, baseUrl,
        object : UserAgentProvider { override fun getUserAgent() = "test" },
        "X-Platform",
        object : LanguageProvider {
            override fun getCurrentLanguageCode() = "de"
            override fun getHeadersMap() = emptyMap<String, String>()
            override fun getUrlParametersMap(uriString: String) = emptyMap<String, String>()
        },
    )

    val preferences = PreferenceUtils(app.getSharedPreferences("test", Context.MODE_PRIVATE), app, UnityPreferenceUtils(app, dataConfig))

    val provider = FirebaseConfigValuesProvider(
        ObjectToStringConverter(Gson()),
        preferences,
        remoteConfig, AppDispatchers(), dataConfig, UnityFBConfigRepository(remoteConfig)
    )

    fun set(key: String, json: String) {
        remoteConfig.setDefaultsAsync(mapOf<String, Any>(key to json))
    }
}

package ch.valneza.unitysdk.data.local

import org.robolectric.RuntimeEnvironment
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.config.LanguageProvider
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.config.UserAgentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalStoresTest {

    private fun dataConfig(tenantId: Int) = UnityDataConfig(
        apiEndpoints = ApiEndpoints(),
        rootUrls = RootURLs(),
        tenantId = tenantId,
        newApiBaseUrl = "http://127.0.0.1/",
        userAgentProvider = object : UserAgentProvider {
            override fun getUserAgent() = "test"
        },
        platformHeaderName = "X-Platform",
        languageProvider = object : LanguageProvider {
            override fun getCurrentLanguageCode() = "de"
            override fun getHeadersMap() = emptyMap<String, String>()
            override fun getUrlParametersMap(uriString: String) = emptyMap<String, String>()
        }
    )

    @Test
    fun tenantIsTheAppsOwnUntilOneIsChosen() {
        val preferences = UnityPreferenceUtils(RuntimeEnvironment.getApplication(), dataConfig(6))
        assertEquals(6, preferences.tenantId)
        preferences.tenantId = 7
        assertEquals(7, UnityPreferenceUtils(RuntimeEnvironment.getApplication(), dataConfig(6)).tenantId)
        assertFalse(preferences.isUseStagingApi)
    }
}

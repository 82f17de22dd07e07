/*
 * Keeps weather meta info for the current location, refreshed on each app resume by a listener
 * that init registers. A request is skipped when the URL is null or empty, when useMufasaAdSystem
 * is true, or when no location is known. Every value in the result passes through makeSlug before
 * it replaces weatherInfo.
 */
package ch.valneza.unity.domain.usecases.weather

import android.net.Uri
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.makeSlug
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.UnityWeatherInfoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnityWeatherInfoManager(
    private val applicationStateManager: ApplicationStateManager,
    private val appDispatchers: AppDispatchers,
    private val repository: UnityWeatherInfoRepository,
    private val locationProvider: UnityLocationInfo,
    private val unityAdsManager: UnityAdsManager,
    unityDomainConfig: UnityDomainConfig
) {
    /**
     * Copied once at construction, so later reads use this captured value.
     */
    private var serviceUrl = unityDomainConfig.weatherMetainfoUrl
    var weatherInfo: Map<String, String> = emptyMap()
        private set

    init {
        applicationStateManager.addAppStateListener(object : ApplicationStateManager.SimpleAppStateListener() {
            override fun onApplicationResume() {
                // Each resume creates a new scope that is not tied to any lifecycle, so resuming
                // in quick succession can run overlapping fetches.
                CoroutineScope(appDispatchers.io).launch {
                    updateWeatherMetaInfo()
                }
            }
        })
    }

    /**
     * Keys are kept unchanged and only values are slugged, in the input's order.
     */
    private fun getWeatherSlugKeys(weatherInfo: Map<String, String>): Map<String, String> =
        LinkedHashMap<String, String>().apply {
            weatherInfo.forEach { put(it.key, it.value.makeSlug()) }
        }


    suspend fun updateWeatherMetaInfo() {
        if (!serviceUrl.isNullOrEmpty() && !unityAdsManager.useMufasaAdSystem) {
            val location = locationProvider.location ?: return
            withContext(appDispatchers.io) {
                // For example, lat 46.9, lon 7.4 and zip "3000" append "lat=46.9&lon=7.4&zip=3000"
                // to the base URL's query. Any existing query parameters are kept, and region is
                // appended only when it is non-null.
                val requestUrl = Uri.parse(serviceUrl).buildUpon().let { uri ->
                    uri.appendQueryParameter("lat", location.latitude.toString())
                    uri.appendQueryParameter("lon", location.longitude.toString())
                    locationProvider.zip?.also { uri.appendQueryParameter("zip", it) }
                    locationProvider.region?.also { uri.appendQueryParameter("region", it) }
                    uri.toString()
                }
                // Only emissions whose nested data is non-null replace weatherInfo; otherwise the
                // previous map stays.
                repository.getWeatherMetaInfo(requestUrl).collect {
                    it.data?.data?.also { data ->
                        weatherInfo = getWeatherSlugKeys(data)
                    }
                }
            }
        }

    }
}

/*
 * Receives location updates by registering itself with the wrapper in init, so constructing it is
 * enough to subscribe. Each changed non-null location starts a fetch on the IO scope. The fetch
 * replaces tdaGeoInfo with the repository's data, and getTdaGeoKeys flattens the latest map into
 * comma-joined strings.
 */
package ch.valneza.unity.domain.usecases.tda

import android.location.Location
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.isSameAs
import ch.valneza.unity.domain.usecases.location.UnityLocationListener
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.UnityBrivetroGeoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnityBrivetroGeoManager(
    private val appDispatchers: AppDispatchers,
    private val repository: UnityBrivetroGeoRepository,
    private val unityTdaManager: UnityBrivetroManager,
    private val unityDomainConfig: UnityDomainConfig,
    unityLocationWrapper: UnityLocationWrapper

) : UnityLocationListener {

    private val coroutineScope = CoroutineScope(context = appDispatchers.io)

    private var lastLocation: Location? = null
    var tdaGeoInfo: Map<String, List<String>> = emptyMap()
        private set

    init {
        unityLocationWrapper.addListener(this)
    }

    /**
     * A blank geo URL skips the request. Each emission with non-null data replaces the whole map,
     * and an emission with null data keeps the previous map.
     */
    private suspend fun updateTdaGeoInfo(serviceUrl: String, location: Location?) {
        if (serviceUrl.isBlank()) {
            return
        }
        withContext(appDispatchers.io) {
            repository.getTdaGeoInfo(
                serviceUrl,
                location,
                unityTdaManager.clientRef
            ).collect {
                it.data?.also { data -> tdaGeoInfo = data }
            }
        }
    }

    /**
     * For example, {"a": ["x","y"], "b": []} becomes {"a": "x,y", "b": ""}, keeping the iteration
     * order of tdaGeoInfo.
     */
    fun getTdaGeoKeys(): Map<String, String> = LinkedHashMap<String, String>().apply {
        tdaGeoInfo.forEach { put(it.key, it.value.joinToString(",")) }
    }

    /**
     * lastLocation is set as soon as the fetch is launched, not when it finishes, so the same
     * location again does not trigger another request even if the first one produced no data. The
     * geo URL is read from config on every change.
     */
    override fun onLocationChanged(location: Location?) {
        if (location != null && !lastLocation.isSameAs(location)) {
            coroutineScope.launch {
                updateTdaGeoInfo(unityDomainConfig.tdaConfig.geoUrl, location)
            }
            lastLocation = location
        }
    }
}

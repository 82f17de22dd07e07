/*
 * Loads map pins for the current map view. Each bounds and zoom state posted by loadMapPins drives
 * a LiveData that switchMap passes through MapQueryFunction. loadPins instead fetches a single pin
 * list straight from the repository.
 */
package app.di

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.flow.first
import app.data.MapRepository
import app.factories.CoordinatesManager
import app.icons.MapViewState
import app.location.MapBounds
import ch.valneZa.i20Min.R
import ch.valneza.tmn.data.models.MapClusterItem

class MapPinLoader(
    application: Application,
    val repository: MapRepository,
    val maptimizeManager: CoordinatesManager
) : ElapsedTimerViewModel() {

    val baseUrl: String = System.getProperty("maptimize.url") ?: application.getString(R.string.maptimize_base_url)
    /**
     * Pin size in pixels is 42 density-independent units scaled by screen density, so 42 × 2.0
     * gives 84.
     */
    val pinSize: Int = (42 * application.resources.displayMetrics.density).toInt()
    private val boundsRequests = MutableLiveData<MapViewState>()
    val clusters: LiveData<Any> = boundsRequests.switchMap(MapQueryFunction(this, application))

    fun loadMapPins(bounds: MapBounds, zoom: Int = 7) {
        boundsRequests.postValue(MapViewState(bounds, zoom))
    }

    /**
     * Only the first emission is used, and a null point list becomes an empty list.
     */
    suspend fun loadPins(params: Map<String, String>): List<MapClusterItem> =
        ClusterPointsFlow(
            repository.loadMapPins(maptimizeManager.maptimizeUserCredentials, baseUrl, params)
        ).first() ?: emptyList()
}

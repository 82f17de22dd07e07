/*
 * Builds a pin query from the visible map area and returns the loader's result as LiveData. The
 * query holds the grouping distance taken from the pin size, the north-east and south-west corners
 * as "lat,lng", the zoom level and fixed location and property keys. For two app variants it also
 * holds a language condition.
 */
package app.di

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import config.AppConfig
import app.icons.MapViewState
import ch.valneZa.i20Min.R
import java.util.Locale

class MapQueryFunction(
    private val repository: MapPinLoader,
    private val application: Application
) : Function1<MapViewState, LiveData<Any>> {

    override fun invoke(mapViewState: MapViewState): LiveData<Any> {
        val bounds = mapViewState.bounds
        val params = HashMap<String, String>()
        val size: Int = repository.pinSize
        params["groupingDistance"] = size.toString()
        // Locale.ENGLISH keeps a dot as the decimal mark, so lat 47.5 and lng 8.5 give
        // "47.500000,8.500000". A comma-decimal locale would give "47,500000,8,500000", which
        // can't be split.
        params["ne"] = String.format(Locale.ENGLISH,
            "%f,%f",
            bounds.northEast.lat,
            bounds.northEast.lng
        )
        params["sw"] = String.format(Locale.ENGLISH,
            "%f,%f",
            bounds.southWest.lat,
            bounds.southWest.lng
        )
        params["zoom"] = mapViewState.zoom.toString()
        params["location"] = "coordinates"
        params["property"] = "marker:id"
        if (AppConfig.isLeMatinVersion() || AppConfig.isLessentielVersion()) {
            params["condition"] =
                "pf:" + application.getString(R.string.AppLanguageNameMaptimize)
        }
        // The load runs when the LiveData becomes active, and its single result is emitted once.
        return liveData { emit(repository.loadPins(params)) }
    }
}

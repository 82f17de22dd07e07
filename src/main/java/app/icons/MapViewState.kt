package app.icons

import app.location.MapBounds

/** One pin request of the map: the visible bounds and the zoom level to cluster for. */
data class MapViewState(val bounds: MapBounds, val zoom: Int)

package app.location

import ch.valneza.map.model.MswLatLng

/** The part of the map that pins are asked for: two corners and, when known, its centre. */
data class MapBounds(
    val northEast: Corner,
    val southWest: Corner,
    val center: MswLatLng? = null
) {
    data class Corner(val lat: Double, val lng: Double)
}

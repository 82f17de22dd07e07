package ch.valneza.tmn.data.models

/** One pin of the reader map: a place, or a cluster of `count` places, at lat/lng. */
data class MapClusterItem(
    val lat: Double,
    val lng: Double,
    val count: Int,
    val id: String? = null
)

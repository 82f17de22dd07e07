package ch.valneza.tmn.data.models.network

import ch.valneza.tmn.data.models.MapClusterItem

/** The cluster service's answer: the pins of one query. */
data class MapClusterListResponse(val points: List<MapClusterItem>?)

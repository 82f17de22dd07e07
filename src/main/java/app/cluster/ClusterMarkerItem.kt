/*
 * Cluster item on a map: it holds a position, a mutable count and two more coordinates, and its
 * snippet and title are always empty.
 */
package app.cluster

import ch.valneza.map.model.MswLatLng

data class ClusterMarkerItem(private val position: MswLatLng, var count:Int, val ne:MswLatLng, val se:MswLatLng) : ClusterItem {
    override fun getPosition(): MswLatLng = position
    override fun getSnippet(): String =""
    override fun getTitle(): String =""

    override fun toString():String{
        return "ClusterItem(position=$position, count=$count, ne=$ne, se=$se)"
    }
}

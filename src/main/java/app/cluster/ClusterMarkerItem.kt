package app.cluster

import ch.valneza.map.model.MswLatLng

data class ClusterMarkerItem(override val position: MswLatLng, var count:Int, val ne:MswLatLng, val se:MswLatLng) : ClusterItem {
    /**
     * Cluster markers carry no title or snippet; both are always empty strings.
     */
    override fun getSnippet(): String =""
    override fun getTitle(): String =""

    override fun toString():String{
        return "ClusterItem(position=$position, count=$count, ne=$ne, se=$se)"
    }
}

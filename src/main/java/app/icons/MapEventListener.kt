package app.icons

import android.content.Context
import app.di.MenuViewModel
import ch.valneza.map.model.MswLatLng
import ch.valneza.tmn.data.models.MapClusterItem
import map.MapCamera

/**
 * Holds the full-screen map's camera and the pins it shows. A tap near a cluster zooms in on it.
 */
class MapEventListener(
    val context: Context,
    var camera: MapCamera?,
    val menuViewModel: MenuViewModel
) : MapCamera.OnMapClickListener {

    var pins: List<MapClusterItem> = emptyList()
        private set

    fun showPins(items: List<MapClusterItem>) {
        pins = items
    }

    override fun onMapClick(point: MswLatLng) {
        val camera = camera ?: return
        val position = camera.cameraPosition
        // A tap counts for a cluster within a twentieth of the visible width.
        val reach = (camera.northEast.longitude - camera.southWest.longitude) / 20
        val hit = pins.filter { it.count > 1 }.minByOrNull {
            Math.hypot(it.lat - point.latitude, it.lng - point.longitude)
        } ?: return
        if (Math.hypot(hit.lat - point.latitude, hit.lng - point.longitude) <= reach) {
            camera.animateCamera(MswLatLng(hit.lat, hit.lng), position.zoom + 2, null)
        }
    }
}

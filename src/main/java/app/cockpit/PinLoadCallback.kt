/*
 * Requests map pins around the current map center once the fragment is attached and its map holder
 * has a camera.
 */
package app.cockpit

import ch.valneZa.i20Min.ui.menu.cockpit.MapFullScreenFragment
import app.icons.MapHelper

class PinLoadCallback(
    private val fragment: MapFullScreenFragment
) : (Any?) -> Unit {
    override fun invoke(l: Any?) {
        val mapViewModel = fragment.mapViewModel
        if (mapViewModel != null && fragment.isAdded) {
            val camera = fragment.mapHolder?.camera
            if (camera != null) {
                val centerBounds = MapHelper.getCenterBounds(camera, fragment.requireContext())
                val zoomCamera = fragment.mapHolder?.camera
                if (zoomCamera != null) {
                    val zoomLevel = zoomCamera.cameraPosition.zoom.toInt()
                    // Pins are only loaded once the camera has a zoom level
                    if (zoomLevel != 0) {
                        // Pins are requested two levels deeper than the current zoom: zoom 11.8
                        // truncates to 11, so level 13 is requested.
                        mapViewModel.loadMapPins(centerBounds, zoomLevel + 2)
                    }
                }
            }
        }
    }
}

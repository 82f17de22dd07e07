package app.icons

import android.content.Context
import androidx.fragment.app.Fragment
import app.location.MapBounds
import ch.valneza.map.model.MswLatLng
import map.MapCamera
import maps.MapInitListener

/** Helpers of the reader map: fragment checks, the start animation and the camera's bounds. */
object MapHelper {
    /** Start zoom of the full-screen map. */
    const val INITIAL_ZOOM = 7f

    /** True while the fragment is attached to a live activity, so its context may be used. */
    @JvmStatic
    fun isValidContext(fragment: Fragment): Boolean {
        val activity = fragment.activity
        return fragment.isAdded && fragment.context != null && activity != null && !activity.isFinishing
    }

    /** Moves the camera to the start position; listener hears when the move is done. */
    @JvmStatic
    fun initGoogleMapAnimated(camera: MapCamera, context: Context, listener: MapInitListener, target: MswLatLng) {
        camera.animateCamera(target, INITIAL_ZOOM, listener)
    }

    /** The bounds that the camera shows now, with the camera's target as centre. */
    @JvmStatic
    fun getCenterBounds(camera: MapCamera, context: Context): MapBounds {
        val northEast = camera.northEast
        val southWest = camera.southWest
        return MapBounds(
            MapBounds.Corner(northEast.latitude, northEast.longitude),
            MapBounds.Corner(southWest.latitude, southWest.longitude),
            camera.cameraPosition.target
        )
    }

    /** Shows the device position on the map (the caller holds the location permission). */
    @JvmStatic
    fun enableLocation(camera: MapCamera) {
        camera.isMyLocationEnabled = true
    }
}

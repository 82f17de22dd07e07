package app.cockpit

import android.location.Location
import android.view.ScaleGestureDetector
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di.MapPinLoader
import app.di.SelectionViewModel
import app.globe.GlobeIconGenerator
import ch.valneZa.i20Min.base.util.location.LocationLiveData
import ch.valneza.map.model.MswLatLng
import ch.valneza.tmn.data.models.MapClusterItem
import ch.valneza.unity.di.Injectable
import com.mousebird.maply.ComponentObject
import com.mousebird.maply.GlobeMapFragment
import com.mousebird.maply.Point2d
import com.mousebird.maply.RenderControllerInterface
import com.mousebird.maply.ScreenMarker
import javax.inject.Inject

/**
 * The cockpit's globe (CockpitFragment adds it into R.id.mapContainer): the readers' pins of the
 * whole world, reloaded on the pin loader's timer, the reader's own position, and the place last
 * chosen on the full-screen map.
 */
class GlobeMapFragment2 : GlobeMapFragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var globeIconGenerator: GlobeIconGenerator

    val webClient: Lazy<MapPinLoader> = viewModels { viewModelFactory }
    private val selectionViewModel by activityViewModels<SelectionViewModel> { viewModelFactory }

    var pinMarkers: List<ComponentObject> = emptyList()
    var lastLocation: Location? = null
    private var locationMarker: ComponentObject? = null

    override fun controlHasStarted() {
        val scaleDetector = ScaleGestureDetector(requireContext(), GlobeScaleListener())
        globeControl.contentView.setOnTouchListener(GlobeTouchListener(this, scaleDetector))
        val pinsUpdate = QuizMultiAction(this, 0)
        val pinsLoader = MapPinsLoader(this)
        val model = webClient.value
        model.clusters.observe(viewLifecycleOwner) { pinsUpdate(it) }
        model.elapsedTime.observe(viewLifecycleOwner) { pinsLoader(it) }
        model.setTimer()
        selectionViewModel.selected.observe(viewLifecycleOwner) { latLng ->
            latLng?.let { checkStringAdaptiveWidgetURL(it) }
        }
        LocationLiveData.getInstance(requireActivity()).observe(viewLifecycleOwner) { location ->
            // The globe turns to the reader only on the first position it gets.
            location?.let { updateLocation(it, lastLocation == null) }
        }
    }

    override fun onDestroyView() {
        pinMarkers = emptyList()
        locationMarker = null
        super.onDestroyView()
    }

    /** One marker per pin or cluster of the list; items of another type are skipped. */
    fun createPinMarkers(list: List<*>): List<ComponentObject> {
        val size = webClient.value.pinSize
        val markers = list.filterIsInstance<MapClusterItem>().map { item ->
            ScreenMarker().apply {
                loc = Point2d.FromDegrees(item.lng, item.lat)
                image = globeIconGenerator.pinIcon(item.count, size)
                this.size = Point2d(size.toDouble(), size.toDouble())
                userObject = item
            }
        }
        return listOf(globeControl.addScreenMarkers(markers, RenderControllerInterface.ThreadMode.ThreadAny))
    }

    /** Moves the reader's own marker to location (on top of the pins); animate also turns the globe there. */
    fun updateLocation(location: Location, animate: Boolean) {
        lastLocation = location
        val control = globeControl ?: return
        locationMarker?.let { control.removeObjects(listOf(it), RenderControllerInterface.ThreadMode.ThreadAny) }
        val size = webClient.value.pinSize / 2
        val marker = ScreenMarker().apply {
            loc = Point2d.FromDegrees(location.longitude, location.latitude)
            image = globeIconGenerator.locationIcon(size)
            this.size = Point2d(size.toDouble(), size.toDouble())
        }
        locationMarker = control.addScreenMarkers(listOf(marker), RenderControllerInterface.ThreadMode.ThreadAny)
        if (animate) {
            control.globeView?.let { view ->
                control.animatePositionGeo(Math.toRadians(location.longitude), Math.toRadians(location.latitude), view.height, 1.0)
            }
        }
    }

    /** Turns the globe to the place chosen on the full-screen map. */
    fun checkStringAdaptiveWidgetURL(latLng: MswLatLng) {
        val control = globeControl ?: return
        control.globeView?.let { view ->
            control.animatePositionGeo(Math.toRadians(latLng.longitude), Math.toRadians(latLng.latitude), view.height, 1.0)
        }
    }

    /** A pinch zooms the globe in or out. */
    private inner class GlobeScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val control = globeControl ?: return false
            val view = control.globeView ?: return false
            control.setPositionGeo(view.lon, view.lat, view.height / detector.scaleFactor)
            return true
        }
    }
}

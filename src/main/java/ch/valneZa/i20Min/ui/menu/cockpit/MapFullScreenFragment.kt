/*
 * Shows a map filling the screen: it builds the map view itself in onViewCreated, adds it to the
 * R.id.map container and passes it pause, resume and destroy calls. The map is requested
 * asynchronously through a handler. Location tracking and the pin loader are started separately by
 * grantLocationPermission and initMapViewModel, and both bind their observers to the view
 * lifecycle. Camera callbacks drive the loader: starting a move cancels its timer, while going
 * idle schedules a pin reload a second later and sends the visible centre to the selection view
 * model. The menu and selection view models belong to the activity, so other fragments of that
 * activity share their state, while the pin loader belongs to this fragment.
 */
package ch.valneZa.i20Min.ui.menu.cockpit

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.util.location.LocationLiveData
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.leserreporter.ui.LeserReporterClickListener
import ch.valneza.unity.leserreporter.ui.permission.LeserReporterPermissionHandler
import app.cockpit.BindingInflater
import app.cockpit.FragmentActionHandler
import app.cockpit.FunctionObserver
import app.cockpit.MapLocationObserver
import app.cockpit.PinLoadCallback
import mapapi.CameraListener
import mapapi.MapInteractionListener
import app.icons.MapEventListener
import app.icons.MapHelper
import mapview.MapOptions
import mapview.MapView
import navigation.BaseMainNavFragment
import androidx.viewbinding.ViewBinding
import shared.MapStateHandler
import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker
import app.di.MapPinLoader
import app.di.MenuViewModel
import app.di.SelectionViewModel
import dagger.Lazy

class MapFullScreenFragment : BaseMainNavFragment<ViewBinding>(BindingInflater) ,
    MapInteractionListener, CameraListener {
    val lifecycleViewModel by activityViewModels<MenuViewModel> { viewModelFactory }
    val selectionViewModel by activityViewModels<SelectionViewModel> { viewModelFactory }
    /**
     * Must be set before either lazy view model above or initMapViewModel is first used, or
     * lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays null until initMapViewModel runs while the fragment is added, and the camera callbacks
     * use safe calls so they do nothing before then.
     */
    var mapViewModel: MapPinLoader?=null
    /**
     * Assigned in onViewCreated, and the lifecycle overrides below use it without a check.
     */
    lateinit var mapView:MapView
    /**
     * While this or its camera is null, grantLocationPermission and onCameraIdle skip their map
     * work.
     */
    var mapHolder: MapEventListener? = null
    var locationLiveData:LocationLiveData?=null
    lateinit var permissionHandler: LeserReporterPermissionHandler
    lateinit var unityTrackingManager: UnityTrackingManager
    lateinit var pageViewTracker: Lazy<PageViewTracker>

    // Turns on the location layer and follows the device position once the map is ready.
    fun grantLocationPermission() {
        mapHolder?.camera?.let {
            MapHelper.enableLocation(it)
            val activity = activity
            // The observer is tied to this fragment's view, so it is removed when the view is
            // destroyed.
            if (activity != null && isAdded && view != null) {
                // Clearing first means repeated calls leave only one location observer on the
                // LiveData.
                locationLiveData?.removeObservers(viewLifecycleOwner)
                locationLiveData?.observe(viewLifecycleOwner, MapLocationObserver(this))
            }
        }
    }

    // Creates the pin view model, subscribes to its data and starts its refresh timer.
    fun initMapViewModel() {
        if (isAdded) {
            // Keyed by class in this fragment's store, so later calls get back the same instance.
            mapViewModel = ViewModelProvider(this, viewModelFactory)[MapPinLoader::class.java]
            mapViewModel?.let { model ->
                if (isAdded && view != null) {
                    model.elapsedTime.observe(viewLifecycleOwner, FunctionObserver(PinLoadCallback(this)))
                    model.clusters.observe(viewLifecycleOwner, FunctionObserver(MapStateHandler(this, 4)))
                    // onCameraMoveStarted cancels this timer.
                    model.setTimer()
                }
            }
        }
    }

    override fun onCameraIdle() {
        // A new Handler is made on each idle event, so every idle schedules its own reload 1000 ms
        // later, apart from any earlier ones.
        Handler(Looper.getMainLooper()).postDelayed({ PinLoadCallback(this).invoke(null) }, 1000L)
        mapHolder?.camera?.let {
            val bounds = MapHelper.getCenterBounds(it, requireContext())
            // When the bounds have no centre, the current selection is left as it is.
            bounds.center?.let { latlng ->
                selectionViewModel.select(latlng)
            }
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        mapViewModel?.let {
            it.cancelTimer()
        }
    }

    override fun onDestroyView() {
        // The map is destroyed before super so it is torn down while the fragment view still
        // exists.
        mapView.onDestroy()
        super.onDestroyView()
    }
    override fun onPause() {
        // Pause work runs before super, the mirror of onResume, which calls super first.
        mapView.onPause()
        lifecycleViewModel.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        lifecycleViewModel.onResume()
        // Sent on every resume, so coming back to the screen is counted again.
        unityTrackingManager.trackOther("GlobeFullscreen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.requireViewById<View>(view, R.id.mapExitFloatingButton).setOnClickListener(LeserReporterClickListener(this, 1))

        val options = MapOptions().also {
            // The map does not follow the view lifecycle by itself, which is why the lifecycle
            // calls are passed on by hand in the overrides above.
            it.useViewLifecycleInFragment(false)
            it.mapType(1)
            it.compassEnabled(false)
            it.zoomControlsEnabled(false)
        }
        mapView = MapView(requireContext(),options)
        mapView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT)
        val container:FrameLayout=ViewCompat.requireViewById(view, R.id.map)
        container.addView(mapView)

        // A null bundle means no saved map state is restored.
        mapView.onCreate(null)

        mapView.getMapAsync(FragmentActionHandler(this,0))
        locationLiveData = LocationLiveData.getInstance(requireActivity())

        // The bottom navigation is hidden while this screen is shown.
        mainNavViewModel.updateBottomNavigationVisibility(false)
        pageViewTracker.get().trackPageView()
    }

    companion object {
        const val ZERO_FLAG = 0
    }
}

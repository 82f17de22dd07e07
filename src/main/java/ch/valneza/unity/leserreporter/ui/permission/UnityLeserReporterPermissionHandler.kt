/*
 * Turns the three outcomes of a permission request into calls on a
 * LeserReporterPermissionListener. Location asks for fine and coarse location together, the camera
 * is asked alone, and the lambda form wraps its three callbacks in a listener.
 */
package ch.valneza.unity.leserreporter.ui.permission

import android.Manifest
import android.app.Activity
import androidx.fragment.app.Fragment
import ch.valneza.unity.domain.permission.PermissionManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager

/** Asks through the activity's [PermissionManager]; each answer goes to the one who asked. */
class UnityLeserReporterPermissionHandler(
    private val permissionManager: PermissionManager,
    private val activity: Activity,
    private val trackingManager: UnityTrackingManager
) : LeserReporterPermissionHandler {

    /**
     * Each of the three results reaches exactly one listener method. The answer arrives later
     * through this callback, not when the call returns.
     */
    private fun ask(permissions: Array<String>, listener: LeserReporterPermissionListener) {
        permissionManager.request(permissions) {
            when (it) {
                PermissionManager.Result.GRANTED -> listener.permissionGranted()
                PermissionManager.Result.DENIED -> listener.denyPermission()
                PermissionManager.Result.NEVER_ASK -> listener.neverAskPermission()
            }
        }
    }

    /**
     * The three lambdas become a listener, so this and grantLocationPermission send the same
     * request.
     */
    override fun askLocationPermission(fragment: Fragment, onGranted: () -> Unit, onDenied: () -> Unit, onNeverAsk: () -> Unit) {
        grantLocationPermission(object : LeserReporterPermissionListener {
            override fun permissionGranted() = onGranted()
            override fun denyPermission() = onDenied()
            override fun neverAskPermission() = onNeverAsk()
        })
    }

    /**
     * Both location permissions go into one request, so the manager answers them together rather
     * than one by one.
     */
    override fun grantLocationPermission(listener: LeserReporterPermissionListener) =
        ask(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), listener)

    override fun askCameraPermission(listener: LeserReporterPermissionListener) =
        ask(arrayOf(Manifest.permission.CAMERA), listener)
}

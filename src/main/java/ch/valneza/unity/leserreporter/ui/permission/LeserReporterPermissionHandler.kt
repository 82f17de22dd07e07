package ch.valneza.unity.leserreporter.ui.permission

import androidx.fragment.app.Fragment

/** Asks the permissions that the reader reporter and the location screens need. */
interface LeserReporterPermissionHandler {

    fun askLocationPermission(fragment: Fragment, onGranted: () -> Unit, onDenied: () -> Unit, onNeverAsk: () -> Unit)

    fun grantLocationPermission(listener: LeserReporterPermissionListener)

    /** The camera, for a photo or video taken for the upload. */
    fun askCameraPermission(listener: LeserReporterPermissionListener)
}

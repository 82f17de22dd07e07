package ch.valneza.unity.leserreporter.ui.permission

/** The outcome of a permission request; a denial does nothing unless the listener says so. */
interface LeserReporterPermissionListener {
    fun permissionGranted()

    fun denyPermission() {}

    fun neverAskPermission()
}

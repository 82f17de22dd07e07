package ch.valneza.unity.sdk.model.data.firebase

/** Remote config "location_permission": days to wait before the location prompt is shown again. */
data class LocationPermissionConfig(
    val locationAlertDelayDays: Int? = null
)

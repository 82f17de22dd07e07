package ch.valneza.unity.domain.usecases.location

import android.location.Location

/** What the app knows of the user's place: the last fix, postal code and region, and whether location is on. */
interface UnityLocationInfo {
    val location: Location?
    val zip: String?
    val region: String?
    val isLocationEnabled: Boolean
}

package ch.valneza.unity.domain.usecases.location

import android.location.Location

/** Hears each new location fix of the device. */
interface UnityLocationListener {
    fun onLocationChanged(location: Location?)
}

/*
 * Reads the current state from ConnectivityManager on each call and keeps nothing between calls.
 */
package ch.valneza.unity.ui.connectivity

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Answers whether the device has a usable network right now. */
class NetworkUtils(private val application: Application) {

    fun isNetworkAvailable(): Boolean {
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // With no active network, or no capabilities for it, the result is false; otherwise only
        // the internet capability counts, not whether it is validated.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

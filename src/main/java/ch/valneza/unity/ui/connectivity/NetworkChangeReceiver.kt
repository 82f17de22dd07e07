package ch.valneza.unity.ui.connectivity

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import ch.valneza.unity.di.AppScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/** Follows the device's connectivity from the moment it is created; [networkState] is true while online. */
@AppScope
class NetworkChangeReceiver @Inject constructor(application: Application) {

    private val networkUtils = NetworkUtils(application)
    private val state = MutableStateFlow(networkUtils.isNetworkAvailable())

    val networkState: StateFlow<Boolean> = state.asStateFlow()

    /** The same state; kept under the name the feeds combine with. */
    val connectivityFlow: StateFlow<Boolean> get() = networkState

    init {
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        manager?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                state.value = true
            }

            override fun onLost(network: Network) {
                state.value = networkUtils.isNetworkAvailable()
            }
        })
    }
}

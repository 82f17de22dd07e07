package ch.valneza.unity.ui.connectivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject

/** Gives a view model the device's connectivity as live data (true while online). */
interface ConnectivityListenerDelegate {
    val connectivityLiveData: LiveData<Boolean>
}

class ConnectivityListenerDelegateImpl @Inject constructor(
    networkChangeReceiver: NetworkChangeReceiver
) : ConnectivityListenerDelegate {
    override val connectivityLiveData: LiveData<Boolean> = networkChangeReceiver.networkState.asLiveData()
}

/*
 * Holds a ConnectivityListenerDelegate in a ViewModel and passes its connectivityLiveData through
 * unchanged on every read.
 */
package app.connectivity.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate

class ConnectivityViewModel(val delegate: ConnectivityListenerDelegate) : ViewModel(),
    ConnectivityListenerDelegate {

    override val connectivityLiveData: LiveData<Boolean>
        get() = delegate.connectivityLiveData
}

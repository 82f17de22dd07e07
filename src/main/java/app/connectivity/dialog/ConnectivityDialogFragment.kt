/*
 * Shows a fixed no-connection alert and, while it exists, subscribes to connectivity updates from
 * its view model. The view model is created lazily from an injected factory, and onCreateView
 * starts the observation before the dialog view is built.
 */
package app.connectivity.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ch.valneZa.i20Min.R
import ch.valneza.unity.di.Injectable
import dialogs.AlertDialogBuilder

class ConnectivityDialogFragment : AppCompatDialogFragment(), Injectable {
    /**
     * viewModelFactory must be set before the first read of value, which happens in onCreateView;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private val viewModelLazy: Lazy<ConnectivityViewModel> = viewModels { viewModelFactory }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModelLazy.value.delegate.connectivityLiveData.observe(
            this,
            FunctionObserver(ConnectivityCallback(this, 0))
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialogBuilder(requireContext(), 0).setTitle(R.string.no_connection_title).setMessage(R.string.no_connection_details).setPositiveButton(android.R.string.ok, null).create()
        return dialog
    }

    companion object {
        fun newInstance(): ConnectivityDialogFragment {
            return ConnectivityDialogFragment()
        }
    }
}

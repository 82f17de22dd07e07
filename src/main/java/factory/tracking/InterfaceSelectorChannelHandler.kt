/*
 * Dispatches Flutter method calls by name to the interface selector's view model. The two commands
 * change state and answer null, the two queries answer a Boolean, and any other method name is
 * answered as not implemented.
 */
package factory.tracking

import androidx.lifecycle.ViewModelProvider
import app.navigation.ChannelArgs
import ch.valneZa.i20Min.tmflutter.ui.interfaceSelector.MyViewSelectorFragment
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Answers the interface selector's own Flutter channel ("…/InterfaceSelector") through the
 * activity's [InterfaceSelectorViewModel]: the chosen interface, the search button and the state
 * the selector shows.
 */
class InterfaceSelectorChannelHandler(private val fragment: MyViewSelectorFragment) : MethodChannel.MethodCallHandler {

    /**
     * Resolved anew on each access with the activity as owner, so every call reaches the one view
     * model the activity holds. The fragment must still be attached when a call arrives, or
     * requireActivity throws.
     */
    private val viewModel: InterfaceSelectorViewModel
        get() = ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory)[InterfaceSelectorViewModel::class.java]

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            SELECT_INTERFACE -> {
                viewModel.selectInterface(ChannelArgs.getBoolean(call, ARG_MY_VIEW, false))
                result.success(null)
            }
            OPEN_SEARCH -> {
                viewModel.openSearch()
                result.success(null)
            }
            IS_MY_VIEW_ACTIVE -> result.success(viewModel.isMyViewActive())
            IS_LOGGED_IN -> result.success(viewModel.isLoggedIn())
            else -> result.notImplemented()
        }
    }

    /**
     * Method names and the argument key that the Flutter side must send exactly; a name that
     * differs falls to notImplemented.
     */
    companion object {
        const val SELECT_INTERFACE = "selectInterface"
        const val OPEN_SEARCH = "openSearch"
        const val IS_MY_VIEW_ACTIVE = "isMyViewActive"
        const val IS_LOGGED_IN = "isLoggedIn"
        const val ARG_MY_VIEW = "isMyView"
    }
}

/*
 * Shows the interface selector as a Flutter screen run from the injected engine group, starting at
 * its own route and wiring two method channels to their handlers. A view model scoped to the
 * activity carries the screen's events back. A choice pops this fragment off the back stack, and a
 * search request opens search through the navigator.
 */
package ch.valneZa.i20Min.tmflutter.ui.interfaceSelector

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.flutter.BaseFlutterFragment
import ch.valneZa.i20Min.R
import channel.AdMethodChannelHandler
import javax.inject.Inject
import io.flutter.embedding.engine.FlutterEngineGroup
import ch.valneZa.i20Min.domain.locale.LocaleManager
import app.factory.Navigator
import factory.tracking.InterfaceSelectorChannelHandler
import factory.tracking.InterfaceSelectorLayout
import factory.tracking.InterfaceSelectorViewModel

class MyViewSelectorFragment: BaseFlutterFragment(InterfaceSelectorLayout::inflate) {
    @Inject
    lateinit var flutterEngineGroup: FlutterEngineGroup

    @Inject
    lateinit var rootChannelHandler: AdMethodChannelHandler

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var tmNavigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs lazily on first access in onViewCreated, so injection must fill
     * viewModelFactory before then; other fragments of the same activity get this same instance.
     */
    private val viewModel: InterfaceSelectorViewModel by activityViewModels { viewModelFactory }

    private val interfaceChannelHandler: InterfaceSelectorChannelHandler =
        InterfaceSelectorChannelHandler(
            this
        )

    override fun getHostView() = flutterEngineGroup
    override fun getInitialRoute() = "/InterfaceSelector"
    /**
     * Keys are channel names; the selector's own channel is the root name followed by the route
     * path.
     */
    override fun getAttachParams(): Map<String, Any> =
        mapOf(ROOT_CHANNEL to rootChannelHandler, "$ROOT_CHANNEL/InterfaceSelector" to interfaceChannelHandler)

    override fun getContainerId(): Int = R.id.ffncMainContainer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so it can run again when the view is rebuilt.
        viewModel.displayedOnce()

        // Each emission closes the screen whatever its value; observing with viewLifecycleOwner
        // drops the observer with the view, so a rebuilt view does not stack observers.
        viewModel.interfaceEvents.observe(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }

        viewModel.searchEvents.observe(viewLifecycleOwner) {
            tmNavigator.navigateToSearch()
        }
    }

    companion object {
        private const val ROOT_CHANNEL = "com.yourcompany.20Min2019"
    }
}

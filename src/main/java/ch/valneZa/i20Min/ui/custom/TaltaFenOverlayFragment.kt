/*
 * Shows an overlay with close, cancel and OK buttons over a blurred copy of the window, and the
 * ObservableOverlayTracker view model makes all its decisions. The fragment passes the session's
 * login state changes and each button click to the view model. It then acts on what the view model
 * emits: it opens a registration URL, shows a banner, or pops the navigation once dismissed.
 * viewModel.onCreate runs last, after every observer and click listener is attached.
 */
package ch.valneZa.i20Min.ui.custom

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.factory.Navigator
import app.overlay6.TaltaFenOverlayInflater
import app.overlay6.ObservableOverlayTracker
import app.ui.viewbinding.TaltaFenOverlayBinding
import backpress.BackPressListener
import ch.valneZa.design.effects.SurfaceBlur
import ch.valneZa.design.effects.blur.model.BlurParams
import ch.valneZa.i20Min.base.R
import javax.inject.Inject
import navigation.BaseMainNavFragment
import session.UserSessionInfoImpl

class TaltaFenOverlayFragment : BaseMainNavFragment<TaltaFenOverlayBinding>(TaltaFenOverlayInflater), BackPressListener {

    @Inject
    lateinit var userSessionInfo: UserSessionInfoImpl

    @Inject
    lateinit var surfaceBlur: SurfaceBlur

    @Inject
    lateinit var navigation: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: ObservableOverlayTracker by viewModels { viewModelFactory }

    /**
     * Hands back presses straight to the base class and stores no result.
     */
    override fun onBackPressed(): Boolean = super<BaseMainNavFragment>.onBackPressed()

    // Force a re-layout of the root view after a configuration change
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.root.invalidate()
        binding.root.requestLayout()
    }

    override fun onDestroyView() {
        // Drops the blurred drawable set in onViewCreated before the view is released.
        binding.btofBlurBackgroundImageView.setImageDrawable(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.window?.let {
            surfaceBlur.blur(BlurParams.Intense(it, binding.btofBlurBackgroundImageView, R.color.actionBackgroundBlur))
        }

        // Bound to the view lifecycle, so forwarding stops when the view is destroyed and starts
        // again with a new view.
        userSessionInfo.loginStateObservable.observe(viewLifecycleOwner) { state -> viewModel.onLoginStateChanged(state) }
        viewModel.registrationUrl.observe(viewLifecycleOwner) { url: String -> navigation.openUrl(url) }
        viewModel.bannerEvent.observe(viewLifecycleOwner) { appEvent -> navigation.showBanner(appEvent) }
        // Only true pops the overlay, and false is ignored.
        viewModel.dismissed.observe(viewLifecycleOwner) { isDismissed: Boolean ->
            if (isDismissed) {
                navigation.pop()
            }
        }

        with(binding) {
            btofCloseButton.setOnClickListener { viewModel.onCloseClick() }
            btofCancelButton.setOnClickListener { viewModel.onCancelClick() }
            btofOkButton.setOnClickListener { viewModel.onOkClick() }
        }

        viewModel.onCreate()
    }

    companion object {
        const val defaultIndex = 0
    }
}
